/*
 * Composable wrapper that shows the second Adapty paywall, read from PaywallState.secondPaywall,
 * in a Box that fills what remains after innerPadding. While the view configuration is still null
 * the Box stays empty. Once it is set, the configuration, products and shared PaywallEventListener
 * go to AdaptyPaywallScreen, whose close, purchase and restore events reach that listener.
 */
package app.paywall

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyPaywallScreen
import com.adapty.ui.listeners.AdaptyUiPersonalizedOfferResolver
import com.adapty.ui.listeners.AdaptyUiTagResolver
import com.adapty.ui.listeners.AdaptyUiTimerResolver

class PaywallScreenSecond(
    val listener: PaywallEventListener
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
        ) {
            val viewData = PaywallState.secondPaywall
            val viewConfig = viewData.viewConfiguration
            // The paywall is only shown once its view configuration has been loaded
            if (viewConfig != null) {
                val products = viewData.products
                // NONE means the SDK adds no insets, leaving the Box padding as the only spacing.
                val insets = AdaptyPaywallInsets.NONE
                val personalized = AdaptyUiPersonalizedOfferResolver.DEFAULT
                val tag = AdaptyUiTagResolver.DEFAULT
                val timer = AdaptyUiTimerResolver.DEFAULT
                AdaptyPaywallScreen(
                    viewConfig,
                    products,
                    listener,
                    insets,
                    personalized,
                    tag,
                    timer,
                )
            }
        }
    }
}
