package app.imagepicker

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

// Pushes externally changed text into the field state and moves the cursor to the end.
fun syncTextState(
    text: String,
    stateHolder: MutableState<TextFieldValue>
): suspend CoroutineScope.() -> Unit = {
    if (stateHolder.value.text != text) {
        // Runs only when the text differs, so an unchanged value keeps the user's current cursor
        // and selection.
        val value = stateHolder.value
        val length = text.length
        // A collapsed range at the length puts the cursor after the last character, e.g. "abc"
        // gives TextRange(3, 3).
        stateHolder.value = value.copy(text = text, selection = TextRange(length, length))
    }
}
