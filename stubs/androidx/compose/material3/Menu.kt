// Stand-in for Jetpack Compose's material3 menus and sliders (see README): an open menu is a
// plain node in place (no popup window); a slider is a field whose text is its value.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots
import androidx.compose.ui.text.TextStyle

fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: Any? = null,
    properties: Any? = null,
    content: ColumnScope.() -> Unit,
) {
    if (!expanded) return
    // onDismissRequest is never called; Compose calls it on a tap outside the popup or a back
    // press.
    Slots.node("menu", modifier) { Slots.run1(content, ColumnScopeInstance) }
}

/** DropdownMenu with its content given as a compiled lambda (which may implement kotlin.jvm.functions.Function3). */
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: Any? = null,
    properties: Any? = null,
    content: Any,
) = DropdownMenu(expanded, onDismissRequest, modifier, offset, properties) { Slots.run1(content, this) }

fun DropdownMenuItem(
    text: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    enabled: Boolean = true,
) = Slots.node("button", modifier, { this.onClick = onClick; this.enabled = enabled }) {
    leadingIcon?.let { Slots.run0(it) }
    Slots.run0(text)
    trailingIcon?.let { Slots.run0(it) }
}

/** DropdownMenuItem with text and onClick given as function objects (Java-declared ones too: kotlin.jvm.functions.Function2/0). */
fun DropdownMenuItem(
    text: Any,
    onClick: Any,
    modifier: Modifier = Modifier,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    enabled: Boolean = true,
) = DropdownMenuItem({ Slots.run0(text) }, { (onClick as Function0<*>).invoke() }, modifier, leadingIcon, trailingIcon, enabled)

/** Where a slider's thumb and track sit: the active part of the range, as fractions. */
class SliderPositions(
    initialActiveRange: ClosedFloatingPointRange<Float> = 0f..1f,
    initialTickFractions: FloatArray = floatArrayOf(),
) {
    val activeRange: ClosedFloatingPointRange<Float> = initialActiveRange
    val tickFractions: FloatArray = initialTickFractions
}

/**
 * A slider: a field whose text is the value; typed text sets a new value (kept in valueRange).
 * thumb and track take the SliderPositions, as plain or compiled lambdas.
 */
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    colors: Any? = null,
    interactionSource: Any? = null,
    thumb: Any? = null,
    track: Any? = null,
) {
    val span = valueRange.endInclusive - valueRange.start
    val positions = SliderPositions(0f..(if (span == 0f) 0f else (value - valueRange.start) / span))
    Slots.node("slider", modifier, {
        text = value.toString()
        description = "slider"
        this.enabled = enabled
        if (enabled) this.onValueChange = { typed ->
            typed.toFloatOrNull()?.let {
                // steps is ignored: typed values are only clamped, where Compose snaps them to the
                // nearest step.
                onValueChange(it.coerceIn(valueRange))
                onValueChangeFinished?.invoke()
            }
        }
    }) {
        Slots.run1(track, positions)
        Slots.run1(thumb, positions)
    }
}

fun ProvideTextStyle(value: TextStyle, content: () -> Unit) {
    CompositionLocalProvider(LocalTextStyle provides LocalTextStyle.current.merge(value)) { Slots.run0(content) }
}
