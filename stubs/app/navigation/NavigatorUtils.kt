// A screen composable taking the main view model (made-up holder name; probably the settings or the privacy screen,
// which have its shape) that ComposableRetryWrapper restarts; nothing in the build constructs that wrapper, so it emits nothing.
package app.navigation

import androidx.compose.runtime.Composer
import app.paywall2.CardState

object NavigatorUtils {
    @JvmStatic fun retry(state: CardState, composer: Composer, changed: Int) {}
}
