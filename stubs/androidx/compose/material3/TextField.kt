// Stand-in for Jetpack Compose's material3 text fields (see README): a field node holds its value,
// its label or placeholder text (as description) and the callback that takes typed text.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Holds only these five colours; the real TextFieldColors also carries text, cursor, label, icon
 * and other colours.
 */
class TextFieldColors(
    val focusedContainerColor: Color,
    val unfocusedContainerColor: Color,
    val disabledContainerColor: Color,
    val focusedIndicatorColor: Color,
    val unfocusedIndicatorColor: Color,
)

object TextFieldDefaults {
    fun colors(
        focusedContainerColor: Color = MaterialTheme.colorScheme.surfaceContainer,
        unfocusedContainerColor: Color = MaterialTheme.colorScheme.surfaceContainer,
        disabledContainerColor: Color = MaterialTheme.colorScheme.surfaceContainer,
        focusedIndicatorColor: Color = MaterialTheme.colorScheme.primary,
        unfocusedIndicatorColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    ) = TextFieldColors(focusedContainerColor, unfocusedContainerColor, disabledContainerColor, focusedIndicatorColor,
        unfocusedIndicatorColor)
}

/**
 * Unlike the real TextField, this stub draws nothing and ignores textStyle, isError, the keyboard
 * and visual-transformation arguments, the line limits, interactionSource, shape and colors, and
 * never composes prefix or suffix.
 */
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    prefix: (() -> Unit)? = null,
    suffix: (() -> Unit)? = null,
    supportingText: (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: Any? = null,
    keyboardOptions: Any? = null,
    keyboardActions: Any? = null,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Any? = null,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
) {
    lateinit var field: LayoutNode
    Slots.node("field", modifier, {
        field = this
        text = value
        this.enabled = enabled
        if (enabled && !readOnly) this.onValueChange = onValueChange
    }) {
        // The label and placeholder are composed inside the field; their texts name it.
        label?.let { Slots.run0(it) }
        placeholder?.let { Slots.run0(it) }
        field.description = field.children.joinToString(" ") { it.label }.ifEmpty { null }
        leadingIcon?.let { Slots.run0(it) }
        trailingIcon?.let { Slots.run0(it) }
        supportingText?.let { Slots.run0(it) }
    }
}

/** TextField over a TextFieldValue: typed text replaces the value, with the cursor at its end. */
fun TextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    prefix: (() -> Unit)? = null,
    suffix: (() -> Unit)? = null,
    supportingText: (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: Any? = null,
    keyboardOptions: Any? = null,
    keyboardActions: Any? = null,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Any? = null,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
) = TextField(value.text, { text: String -> onValueChange(TextFieldValue(text, TextRange(text.length))) }, modifier, enabled,
    readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
    visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors)
