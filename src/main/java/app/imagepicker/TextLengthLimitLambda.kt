/*
 * Filters edits to a text field by length. An edit whose text fits within maxLength is stored in
 * the shared field state, and its plain text is passed to onChange. A longer edit is dropped, so
 * the previous value stays on screen.
 */
package app.imagepicker

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.paywall2.CardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TextLengthLimitLambda(
    private val maxLength: Int,
    private val onChange: (String) -> Unit,
    private val stateHolder: MutableState<TextFieldValue>,
    private val cardState: CardState,
    private val mode: Int
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        val annotatedString = newValue.annotatedString
        if (mode == 0) {
            // The bound is inclusive: with maxLength 10, a 10-character edit is kept and an
            // 11-character one is rejected whole, pastes included.
            if (annotatedString.text.length <= maxLength) {
                stateHolder.value = newValue
                onChange(annotatedString.text)
            } else {
                // Input beyond the limit is rejected and a snackbar is shown instead.
                CoroutineScope(Dispatchers.IO).launch {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                    // coroutine instead of inside the input callback.
                    cardState.snackbarHostState.value.showSnackbar("Maximum length reached!")
                }
            }
        } else {
            if (annotatedString.text.length <= maxLength) {
                stateHolder.value = newValue
                onChange(annotatedString.text)
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    cardState.snackbarHostState.value.showSnackbar("Maximum length reached!")
                }
            }
        }
    }
}
