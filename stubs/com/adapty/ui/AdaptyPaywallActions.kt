// Stand-in for Adapty's UI SDK (io.adapty is not served): what the paywall screen's controls do, told to the
// app's listener in the SDK's order. The composable AdaptyPaywallScreen calls these from its taps.
package com.adapty.ui

import android.app.Activity
import android.content.Context
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.utils.AdaptyResult

object AdaptyPaywallActions {
    fun purchase(activity: Activity, product: AdaptyPaywallProduct, listener: AdaptyUiEventListener) {
        listener.onProductSelected(product, activity)
        listener.onPurchaseStarted(product, activity)
        // Never reports onPurchaseCanceled here; the SDK reports a user's cancel there instead of
        // a failure.
        Adapty.makePurchase(activity, product) { result ->
            when (result) {
                is AdaptyResult.Success -> listener.onPurchaseSuccess(result.value, product, activity)
                is AdaptyResult.Error -> listener.onPurchaseFailure(result.error, product, activity)
            }
        }
    }

    fun restore(context: Context, listener: AdaptyUiEventListener) {
        listener.onRestoreStarted(context)
        Adapty.restorePurchases { result ->
            when (result) {
                is AdaptyResult.Success -> listener.onRestoreSuccess(result.value, context)
                is AdaptyResult.Error -> listener.onRestoreFailure(result.error, context)
            }
        }
    }

    fun close(context: Context, listener: AdaptyUiEventListener) = listener.onActionPerformed(AdaptyUI.Action.Close, context)
}
