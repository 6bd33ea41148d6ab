/*
 * Handles the outcome of a paywall fetch for a CardState owner, which is a ViewModel since its
 * viewModelScope is used. On success the paywall is first handed to a PaywallApplyMain block
 * launched in that scope. Then its view configuration and its products are requested, and
 * ViewConfigCallbackA and PaywallProductsCallbackA, bound to the same owner, answer later.
 */
package app.paywall2

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.ui.AdaptyUI
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import kotlinx.coroutines.launch

class PaywallFetchCallbackA(val owner: CardState): ResultCallback<AdaptyPaywall> {
    override fun onResult(result: AdaptyResult<AdaptyPaywall>) {


        when (result) {
            is AdaptyResult.Success -> {
                val paywall = result.value
                owner.viewModelScope.launch(block = coroutineBody(PaywallApplyMain(paywall, null)))

                // Products are fetched either way.
                if (!paywall.hasViewConfiguration) {
                    Log.d(TAG,"getAdaptyViewConfiguration: hasViewConfiguration false")
                } else {
                    AdaptyUI.getViewConfiguration(
                        paywall,
                        callback = ViewConfigCallbackA(owner)
                    )
                }

                Adapty.getPaywallProducts(paywall, PaywallProductsCallbackA(owner))

            }
            is AdaptyResult.Error -> {
                val error = result.error
            }
        }
    }
}
