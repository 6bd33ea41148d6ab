/*
 * Hosts the Adapty paywall screen in a full-size box offset by the padding that its container
 * supplies. The view configuration and products come from paywallData, and paywall events go to
 * the supplied listener.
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

class PaywallLambda(
    private val navigator: PaywallEventListener,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(
        innerPadding: Any?,
        composer: Composer,
        changed: Int
    ) {
        // innerPadding is cast without a check, so null or a different type throws here.
        val modifier = Modifier
            .padding(innerPadding as PaddingValues)
            .fillMaxSize()
        Box(modifier = modifier) {
            val data = paywallData
            val viewConfig = data.viewConfiguration
            // With no view configuration the box composes empty, and no paywall is created.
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
