package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.paywall.PurchaseManager
import app.paywall2.CardState

/**
 * Opens one of the tool screens:
 *   - kind == 0 → corrector screen
 *   - kind == 1 → translator screen
 *   - any other kind → writer screen
 *
 * If the purchase is active the screen route is opened,
 * otherwise the paywall flag of the view model is raised.
 */
class NavigateToToolAction(
    private val navController: NavController,
    private val viewModel: CardState,
    private val kind: Int
) : (() -> Unit) {
    /**
     * Every kind reads the purchase flag at click time, so a purchase made after this action was
     * built still takes effect.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                // The cast throws if the flag holds null or a non-Boolean value.
                val isPurchased = PurchaseManager.isPurchased.value as Boolean
                if (isPurchased) {
                    // The route segment is upper case here, while the other two are lower case;
                    // navigation routes match case-sensitively.
                    navController.navigate("ai_translator_chat/CORRECTOR_SCREEN")
                } else {
                    // The action never navigates in this branch; showing the paywall is left to
                    // whoever observes the flag.
                    viewModel.showPaywall.value = true
                }
            }
            1 -> {
                val isPurchased = PurchaseManager.isPurchased.value as Boolean
                if (isPurchased) {
                    navController.navigate("ai_translator_chat/translator_screen")
                } else {
                    viewModel.showPaywall.value = true
                }
            }
            else -> {
                val isPurchased = PurchaseManager.isPurchased.value as Boolean
                if (isPurchased) {
                    navController.navigate("ai_translator_chat/writer_screen")
                } else {
                    viewModel.showPaywall.value = true
                }
            }
        }
    }
}
