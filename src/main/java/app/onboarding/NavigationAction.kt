package app.onboarding

import app.paywall.AppStore
import app.paywall2.CardState
import s3.k_2

internal class NavigationAction(
    private val viewModel: CardState,
    private val kind: Int,
) : Function0<Unit> {
    public override operator fun invoke() {
        // Any kind other than 0 or 1, including the 5 used by SupportScreenContent, goes back
        // through l().
        when (this.kind) {
            0 -> k_2.k(viewModel.navController, "settings", null, 6)
            1 -> {
                if (AppStore.generalPaywall.isReady()) {
                    if (!(AppStore.isPremium.value as Boolean)) {
                        k_2.k(viewModel.navController, "general_paywall", null, 6)
                    }
                }
            }
            else -> viewModel.navController.l()
        }
    }
}
