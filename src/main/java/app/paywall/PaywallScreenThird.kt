/*
 * Composable wrapper that renders the third Adapty paywall from PaywallState.thirdPaywall inside a
 * Box filling the area left after innerPadding. It draws nothing while that paywall's view
 * configuration is null. Once the configuration is present, it passes it with the products and the
 * shared PaywallEventListener to AdaptyPaywallScreen, which sends user actions back to that
 * listener.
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

class PaywallScreenThird(
    val listener: PaywallEventListener
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
        ) {
            val paywallData = PaywallState.thirdPaywall
            val viewConfig = paywallData.viewConfiguration

            // The paywall is only shown once its view configuration has been loaded
            if (viewConfig != null) {
                val products = paywallData.products
                val insets = AdaptyPaywallInsets.NONE

                // The offer, tag and timer resolvers all use the SDK defaults; no custom values
                // are supplied.
                val offerResolver = AdaptyUiPersonalizedOfferResolver.DEFAULT
                val tagResolver = AdaptyUiTagResolver.DEFAULT
                val timerResolver = AdaptyUiTimerResolver.DEFAULT

                AdaptyPaywallScreen(
                    viewConfig,
                    products,
                    listener,
                    insets, offerResolver, tagResolver, timerResolver
                )
            }
        }
    }
}
