package app.actions

import androidx.navigation.NavController
import app.paywall2.GrammarViewModel

/**
 * Click actions of the answer card; kind 24 is its "More" button, which shows or hides the
 * corrector's history under the answer.
 */
class ClickAction(private val kind: Int, private val navController: NavController, private val corrector: GrammarViewModel) : () -> Unit {
    override fun invoke() {
        // Each press flips the flag, so two presses bring the history back to how it was.
        corrector.showHistory.value = !corrector.showHistory.value
    }
}
