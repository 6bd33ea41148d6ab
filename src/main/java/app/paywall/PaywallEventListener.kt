/*
 * Receives paywall UI callbacks from the Adapty SDK and turns them into app actions on the
 * MainActivity it holds. A Close action, a purchase success with a profile, a restore success and
 * a rendering error can each dismiss the paywall through
 * activity.mainViewModel.paywallController(). The two success paths first pass the profile to
 * PaywallState.updatePremium and dismiss only if PaywallState.premiumFlag is then true. An OpenUrl
 * action starts a VIEW intent, and the remaining callbacks only log.
 */
package app.paywall

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.seldatro.english.grammar.MainActivity

class PaywallEventListener(val activity: MainActivity) : AdaptyUiEventListener {

    override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
        Log.d(activity.TAG, "onActionPerformed")
        // Custom actions and any other action type do nothing, so the paywall stays open.
        when (action) {
            is AdaptyUI.Action.Close -> {
                activity.mainViewModel.paywallController().dismiss()
            }
            is AdaptyUI.Action.OpenUrl -> {
                // The trim lambda strips leading and trailing characters at or below the space
                // character, so surrounding spaces or control characters never reach Uri.parse.
                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(action.url.trim { it <= ' ' })))
            }
            is AdaptyUI.Action.Custom -> {
            }
            else -> {}
        }
    }

    override fun onAwaitingSubscriptionUpdateParams(product: AdaptyPaywallProduct, context: Context): AdaptySubscriptionUpdateParameters? {
        Log.d(activity.TAG, "onAwaitingSubscriptionUpdateParams: ")
        // Returning null supplies no subscription update parameters for the selected product.
        return null
    }

    override fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean {
        Log.d(activity.TAG, "onLoadingProductsFailure")
        // Only logs and answers false to the SDK; the error itself is not inspected.
        return false
    }

    override fun onProductSelected(product: AdaptyPaywallProduct, context: Context) {
        Log.d(activity.TAG, "onProductSelected")
    }

    override fun onPurchaseCanceled(product: AdaptyPaywallProduct, context: Context) {
        Log.d(activity.TAG, "onPurchaseCanceled")
    }

    override fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context) {
        Log.d(activity.TAG, "onPurchaseFailure")
    }

    override fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context) {
        Log.d(activity.TAG, "onPurchaseStarted")
    }

    override fun onPurchaseSuccess(info: AdaptyPurchasedInfo?, product: AdaptyPaywallProduct, context: Context) {
        Log.d(activity.TAG, "onPurchaseSuccess")

        // With null purchase info nothing is updated and the paywall stays open.
        if (info != null) {
            val profile = info.profile
            PaywallState.updatePremium(profile)

            // Dismiss only when the profile just applied left the premium flag true; otherwise the
            // paywall remains shown.
            if (PaywallState.premiumFlag.value) {
                activity.mainViewModel.paywallController().dismiss()
            }
        }

    }

    override fun onRenderingError(error: AdaptyError, context: Context) {
        Log.d(activity.TAG, "onRenderingError")
        Log.d(activity.TAG, "onRenderingError: ${error.message}")
        // Any rendering error closes the paywall rather than leaving it on screen.
        activity.mainViewModel.paywallController().dismiss()
    }

    override fun onRestoreFailure(error: AdaptyError, context: Context) {
        Log.d(activity.TAG, "onRestoreFailure")
    }

    override fun onRestoreStarted(context: Context) {

    }

    override fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {
        Log.d(activity.TAG, "onRestoreSuccess")
        // Same update-then-check order as a purchase success, but here the profile is never null.
        PaywallState.updatePremium(profile)

        if (PaywallState.premiumFlag.value) {
            activity.mainViewModel.paywallController().dismiss()
        }
    }
}
