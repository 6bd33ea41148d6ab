// Stand-in for Jetpack Compose's ui text input service (see README): the stand-in types text
// through a node's onValueChange, so a session only keeps the last state.
package androidx.compose.ui.text.input

import android.view.View

class TextInputServiceAndroid(val view: View)

class TextInputSession {
    var value: TextFieldValue? = null
        private set

    fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {
        value = newValue
    }

    /** updateState under the tree's made-up name. */
    fun update(oldValue: TextFieldValue?, newValue: TextFieldValue) = updateState(oldValue, newValue)
}

/** Applies edit commands to the value it keeps (made-up name process); the stand-in types through onValueChange, so none come. */
class EditProcessor {
    var value = TextFieldValue()
    /**
     * Ignores the commands; Compose applies them in order.
     */
    fun process(commands: List<*>): TextFieldValue = value
}
