/*
 * Runs one navigation step on the card state's controller, chosen by kind. Kind 0 opens settings.
 * Kind 1 opens the general paywall only when it reports ready and the user is not premium.
 */
package app.onboarding

import app.paywall.AppStore
import app.paywall2.CardState

internal class NavigationAction(
    private val viewModel: CardState,
    private val kind: Int,
) : Function0<Unit> {
    public override operator fun invoke() {
        // Any kind other than 0 or 1, including the 5 used by SupportScreenContent, goes back
        // with popBackStack().
        when (this.kind) {
            0 -> viewModel.navController.navigate("settings")
            1 -> {
                if (AppStore.generalPaywall.isReady()) {
                    if (!(AppStore.isPremium.value as Boolean)) {
                        viewModel.navController.navigate("general_paywall")
                    }
                }
            }
            else -> viewModel.navController.popBackStack()
        }
    }
}
