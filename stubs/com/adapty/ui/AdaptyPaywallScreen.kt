// Stand-in for Adapty's UI SDK (io.adapty is not served): the paywall screen as plain Compose-stand-in
// nodes: its name, one control per product, Restore and Close; taps go to the app's listener.
package com.adapty.ui

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.ui.listeners.AdaptyUiPersonalizedOfferResolver
import com.adapty.ui.listeners.AdaptyUiTagResolver
import com.adapty.ui.listeners.AdaptyUiTimerResolver

fun AdaptyPaywallScreen(
    viewConfiguration: AdaptyUI.LocalizedViewConfiguration,
    products: List<AdaptyPaywallProduct>?,
    eventListener: AdaptyUiEventListener,
    insets: AdaptyPaywallInsets,
    personalizedOfferResolver: AdaptyUiPersonalizedOfferResolver,
    tagResolver: AdaptyUiTagResolver,
    timerResolver: AdaptyUiTimerResolver,
) {
    // The insets and the three resolvers go unused here, unlike the SDK's screen, which applies
    // them.
    val context = LocalContext.current
    Column {
        Text(viewConfiguration.paywall.name)
        products?.forEach { product ->
            Button(onClick = { AdaptyPaywallActions.purchase(context as Activity, product, eventListener) }) {
                Text("${product.localizedTitle} ${product.price}")
            }
        }
        Button(onClick = { AdaptyPaywallActions.restore(context, eventListener) }) { Text("Restore") }
        Button(onClick = { AdaptyPaywallActions.close(context, eventListener) }) { Text("Close") }
    }
}
