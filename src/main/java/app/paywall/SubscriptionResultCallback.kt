/*
 * Handles the result of an Adapty profile request by reading the "premium" access level and
 * recording whether it is active. The result is stored both in PaywallState.premiumFlag and,
 * through a background coroutine, in the stored "is_premium" preference.
 */
package app.paywall

import android.util.Log

import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.seldatro.english.grammar.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubscriptionResultCallback(
    val activity: MainActivity
) : ResultCallback<AdaptyProfile> {
    override fun onResult(result: AdaptyResult<AdaptyProfile>) {
        when (result) {
            is AdaptyResult.Success -> {
                val profile = result.value
                val premium = profile.accessLevels["premium"]
                // A missing "premium" entry gives null, which fails the == true check and takes
                // the not-premium branch.
                if (premium?.isActive == true) {
                    Log.d(activity.TAG, "getAdaptySubsData: premium granted")
                    // The preference write runs on Dispatchers.IO without being awaited, so
                    // premiumFlag is set first and the stored value follows later.
                    CoroutineScope(Dispatchers.IO).launch {
                        loadPremiumFlagTrue()
                    }
                    PaywallState.premiumFlag.value = true
                } else {
                    Log.d(activity.TAG, "getAdaptySubsData: premium degilsin cnm")
                    CoroutineScope(Dispatchers.IO).launch {
                        loadPremiumFlagFalse()
                    }
                    PaywallState.premiumFlag.value = false
                }
            }
            is AdaptyResult.Error -> {
                // On error both the flag and the stored value are left as they were.
                Log.d(activity.TAG, "getAdaptySubsData: error getting data: ${result.error.message}")
            }
        }
    }
}
