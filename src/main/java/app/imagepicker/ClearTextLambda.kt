/*
 * Empties a text field: invoke replaces the shared TextFieldValue with an empty one, then passes
 * "" to onCleared so the field and its listener agree.
 */
package app.imagepicker

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ClearTextLambda(
    private val onCleared: (String) -> Unit,
    private val stateHolder: MutableState<TextFieldValue>,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        if (mode == 0) {
            stateHolder.value = TextFieldValue("")
            onCleared("")
        } else {
            stateHolder.value = TextFieldValue("")
            onCleared("")
        }
    }
}
