/*
 * Handles the paywall fetched for the onboarding path and logs each step under the
 * "OnBoardinOfferPaywall" tag. On success it launches a PaywallApplyOnboarding block in the
 * owner's viewModelScope. It then requests the view configuration, when the paywall has one,
 * through ViewConfigCallbackD, and the products through PaywallProductsCallbackD.
 */
package app.paywall2

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.ui.AdaptyUI
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import kotlinx.coroutines.launch

class PaywallFetchCallbackD(val owner: CardState): ResultCallback<AdaptyPaywall> {
    override fun onResult(result: AdaptyResult<AdaptyPaywall>) {


        when (result) {
            is AdaptyResult.Success -> {

                Log.d("OnBoardinOfferPaywall", "prepareAdaptyOnboardingOffer: success1")

                val paywall = result.value

                owner.viewModelScope.launch(block = coroutineBody(PaywallApplyOnboarding(paywall, null)))

                if (!paywall.hasViewConfiguration) {
                    Log.d("OnBoardinOfferPaywall", "getAdaptyViewConfiguration: hasViewConfiguration false")
                } else {
                    AdaptyUI.getViewConfiguration(
                        paywall,
                        callback = ViewConfigCallbackD(owner)
                    )
                }

                Adapty.getPaywallProducts(paywall, PaywallProductsCallbackD(owner))

            }
            is AdaptyResult.Error -> {
                val error = result.error
                // The failure is only logged, with the error's string form under the same tag.
                Log.d("OnBoardinOfferPaywall", "error: $error ")
            }
        }
    }
}
