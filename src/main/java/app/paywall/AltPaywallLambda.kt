/*
 * Places an Adapty paywall in the content area that its container pads, reading the view
 * configuration and products from altPaywallData and sending paywall events to the given listener.
 * The box is always laid out, but the paywall inside appears only once a view configuration is
 * present.
 */
package app.paywall

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyPaywallScreen
import com.adapty.ui.listeners.AdaptyUiPersonalizedOfferResolver
import com.adapty.ui.listeners.AdaptyUiTagResolver
import com.adapty.ui.listeners.AdaptyUiTimerResolver

class AltPaywallLambda(
    private val navigator: PaywallEventListener
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(
        innerPadding: Any?,
        composer: Composer,
        changed: Int
    ) {
        // The first argument must be PaddingValues; null or any other type makes this cast throw
        // ClassCastException before anything is drawn.
        val modifier = Modifier
            .padding(innerPadding as PaddingValues)
            .fillMaxSize()
        Box(modifier = modifier) {
            // The holder is read each time this slot composes, so the paywall uses whatever it
            // contains at that moment.
            val data = altPaywallData
            val viewConfig = data.viewConfiguration
            if (viewConfig != null) {
                AdaptyPaywallScreen(
                    viewConfig,
                    data.products,
                    navigator,
                    AdaptyPaywallInsets.NONE,
                    AdaptyUiPersonalizedOfferResolver.DEFAULT,
                    AdaptyUiTagResolver.DEFAULT,
                    AdaptyUiTimerResolver.DEFAULT
                )
            }
        }
    }
}
