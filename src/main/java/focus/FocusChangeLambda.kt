package focus

import androidx.compose.ui.focus.FocusState
import app.paywall2.CardState

/** Focus changes, merged; kind 27 is the input card's field: the keyboard goes away when the field loses focus. */
class FocusChangeLambda(
    private val kind: Int,
    private val helper: CardState,
    private val keyboard: R0.b1_2?,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        // Only a loss of focus hides the keyboard; gaining focus does nothing, and a null keyboard
        // is skipped.
        if (!state.isFocused) keyboard?.hide()
    }
}
