/*
 * Copies a given text into a text field state when the state holds different text.
 */
package app.imagepicker

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncTextStateCoroutine(
    private val text: String,
    private val textState: MutableState<TextFieldValue>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Matching text leaves the state untouched, so the current cursor and selection survive;
        // new text "abc" gets selection 3 to 3.
        if (textState.value.text != text) {
            val length = text.length
            // cursor placed at the end of the new text
            textState.value = textState.value.copy(text = text, selection = TextRange(length, length))
        }
    }
}
