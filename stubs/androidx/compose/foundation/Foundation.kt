// Stand-in for Jetpack Compose's foundation (see README): backgrounds and borders are kept by name;
// clickable makes a node tappable; Image adds an image node.
package androidx.compose.foundation

import androidx.compose.runtime.callSite
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.rememberKeyed
import androidx.compose.ui.Alignment
import androidx.compose.ui.ClickableElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

/**
 * Returns the modifier unchanged, unlike Compose, which adds a background element.
 */
fun Modifier.background(color: Color, shape: Shape? = null): Modifier = this
fun Modifier.background(brush: Brush, shape: Shape? = null, alpha: Float = 1f): Modifier = this
fun Modifier.border(width: Dp, color: Color, shape: Shape? = null): Modifier = this
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = this then BorderModifierNodeElement(width.value, brush, shape)

/** The node background() draws with, by its shape. */
class BackgroundNode(var shape: Shape)

/** The node clickable() makes: semantics run its onClick. */
open class ClickableNode(val onClick: () -> Any?)

/** The node toggleable() makes: its value and what changes it. */
class ToggleableNode(val checked: Boolean, val onValueChange: (Boolean) -> Unit)

/** The node combinedClickable() makes: with a long click too. */
class CombinedClickableNode(onClick: () -> Any?, val onLongClick: (() -> Any?)?) : ClickableNode(onClick)

/** The element border() adds. */
class BorderModifierNodeElement(width: Float, val brush: Brush, val shape: Shape) : Modifier.Element {
    val width: Dp = Dp(width)
}

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): Modifier =
    this then ClickableElement(enabled, onClickLabel, onClick)

/** Draws indication (a ripple) on interactions; the stand-in draws nothing. */
fun Modifier.indication(interactionSource: Any?, indication: Any?): Modifier = this

fun Modifier.clickable(interactionSource: Any?, indication: Any?, enabled: Boolean = true, onClickLabel: String? = null,
                       role: Any? = null, onClick: () -> Unit): Modifier =
    this then ClickableElement(enabled, onClickLabel, onClick)

/**
 * The scroll position of a scrollable container. Nothing lays the content out, so the largest
 * position stays unbounded (Int.MAX_VALUE, as in the real state before its first layout).
 */
class ScrollState(initial: Int) {
    private val valueState = ParcelableSnapshotMutableIntState(initial)
    private val maxValueState = ParcelableSnapshotMutableIntState(Int.MAX_VALUE)
    val value: Int get() = valueState.intValue
    var maxValue: Int
        get() = maxValueState.intValue
        internal set(max) {
            maxValueState.intValue = max
            if (value > max) valueState.intValue = max
        }
    // Always false, unlike Compose, where it is true during a scroll.
    val isScrollInProgress: Boolean get() = false

    // Jumps straight to value, unlike Compose, which animates there.
    suspend fun animateScrollTo(value: Int) = scrollTo(value)

    suspend fun scrollTo(value: Int) {
        valueState.intValue = value.coerceIn(0, maxValue)
    }

    // Obfuscated (`J.F0_2`) names of the largest position's state and of scrollTo.
    val d: ParcelableSnapshotMutableIntState get() = maxValueState
    suspend fun f(value: Int) = scrollTo(value)
}

fun rememberScrollState(initial: Int = 0): ScrollState = rememberKeyed(callSite(), null) { ScrollState(initial) }

/**
 * These return the modifier unchanged; Compose makes content scroll.
 */
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier = this
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier = this

fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
          contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: Any? = null) =
    Slots.node("image", modifier, { description = contentDescription ?: painter.name })

fun isSystemInDarkTheme(): Boolean =
    (LocalContext.current.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
        android.content.res.Configuration.UI_MODE_NIGHT_YES
