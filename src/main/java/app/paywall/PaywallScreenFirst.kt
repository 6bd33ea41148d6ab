/*
 * Composable wrapper that draws the first Adapty paywall from PaywallState.firstPaywall inside a
 * Box filling the space left after innerPadding. Nothing is drawn until that paywall's view
 * configuration is non-null. Then the view configuration, its products and the shared
 * PaywallEventListener are handed to AdaptyPaywallScreen, which reports user actions back through
 * that listener.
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

class PaywallScreenFirst(
    val listener: PaywallEventListener
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
        ) {
            val paywallData = PaywallState.firstPaywall
            val viewConfig = paywallData.viewConfiguration

            // The paywall is only shown once its view configuration has been loaded
            if (viewConfig != null) {
                val products = paywallData.products
                // NONE adds no insets of the SDK's own, so spacing comes only from the Box
                // padding.
                val insets = AdaptyPaywallInsets.NONE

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
