// Stand-in for Jetpack Compose's material3 (see README): each component adds a plain node (text,
// icon, button, field, switch, ...) with what the printed tree and taps need.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.callSite
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberKeyed
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.packed
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Only the text and its size are kept, and style defaults to TextStyle.Default rather than
 * Compose's LocalTextStyle.current.
 */
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: Any? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: Any? = null,
    style: TextStyle = TextStyle.Default,
) = Slots.node("text", modifier, { this.text = text; this.textSize = if (fontSize != TextUnit.Unspecified) fontSize.value else style.fontSize.value })

/**
 * Spans are dropped, so only the plain text is shown.
 */
fun Text(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: TextStyle = TextStyle.Default) =
    Text(text.text, modifier, color, style = style)

/**
 * A null description falls back to the painter or vector name here, whereas Compose leaves the
 * icon without one.
 */
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    Slots.node("icon", modifier, { description = contentDescription ?: painter.name })

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    Slots.node("icon", modifier, { description = contentDescription ?: imageVector.name })

fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: Any? = null,
    content: RowScope.() -> Unit,
) = Slots.node("button", modifier, { this.onClick = onClick; this.enabled = enabled }) { Slots.run1(content, RowScopeInstance) }

fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: Any? = null,
    content: RowScope.() -> Unit,
) = Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, colors: Any? = null,
               interactionSource: Any? = null, content: () -> Unit) =
    Slots.node("button", modifier, { this.onClick = onClick; this.enabled = enabled }) { Slots.run0(content) }

/** IconButton with onClick and content given as function objects (Java-declared ones too: kotlin.jvm.functions.Function0/2). */
fun IconButton(onClick: Any, modifier: Modifier = Modifier, enabled: Boolean = true, colors: Any? = null,
               interactionSource: Any? = null, content: Any) =
    IconButton({ (onClick as Function0<*>).invoke() }, modifier, enabled, colors, interactionSource) { Slots.run0(content) }

class ButtonColors(val containerColor: Color, val contentColor: Color)

object ButtonDefaults {
    /**
     * The disabled colours are dropped.
     */
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                     disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor, contentColor)

    fun textButtonColors(containerColor: Color = Color.Transparent, contentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor, contentColor)
}

class CardColors(val containerColor: Color, val contentColor: Color)

object CardDefaults {
    fun cardColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) = CardColors(containerColor, contentColor)
    fun cardElevation(defaultElevation: Any? = null): Any? = defaultElevation
}

fun Card(modifier: Modifier = Modifier, shape: Shape? = null, colors: CardColors? = null, elevation: Any? = null, border: Any? = null,
         content: ColumnScope.() -> Unit) = Slots.node("card", modifier) { Slots.run1(content, ColumnScopeInstance) }

/** Card with its content given as a compiled lambda (which may implement kotlin.jvm.functions.Function3). */
fun Card(modifier: Modifier = Modifier, shape: Shape? = null, colors: CardColors? = null, elevation: Any? = null, border: Any? = null,
         content: Any) =
    Card(modifier, shape, colors, elevation, border) { Slots.run1(content, this) }

fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: CardColors? = null,
         content: ColumnScope.() -> Unit) =
    Slots.node("card", modifier, { this.onClick = onClick; this.enabled = enabled }) { Slots.run1(content, ColumnScopeInstance) }

fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: () -> Unit = {},
    bottomBar: () -> Unit = {},
    snackbarHost: () -> Unit = {},
    floatingActionButton: () -> Unit = {},
    floatingActionButtonPosition: Int = 0,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    contentWindowInsets: Any? = null,
    content: (PaddingValues) -> Unit,
) = Slots.node("scaffold", modifier) {
    Slots.run0(topBar)
    // The content gets zero padding, whereas Compose passes it the space the bars take.
    Slots.run1(content, PaddingValues())
    Slots.run0(floatingActionButton)
    Slots.run0(bottomBar)
    Slots.run0(snackbarHost)
}

fun NavigationBar(modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                  tonalElevation: Any? = null, windowInsets: Any? = null, content: RowScope.() -> Unit) =
    Slots.node("row", modifier) { Slots.run1(content, RowScopeInstance) }

/**
 * alwaysShowLabel is ignored, whereas Compose hides an unselected item's label when it is false.
 */
fun RowScope.NavigationBarItem(selected: Boolean, onClick: () -> Unit, icon: () -> Unit, modifier: Modifier = Modifier,
                               enabled: Boolean = true, label: (() -> Unit)? = null, alwaysShowLabel: Boolean = true,
                               colors: Any? = null, interactionSource: Any? = null) =
    Slots.node("button", modifier, { this.onClick = onClick; this.enabled = enabled; this.checked = null; this.selected = selected }) {
        Slots.run0(icon)
        Slots.run0(label)
    }

class NavigationBarItemColors(val indicatorColor: Color) {
    /** The indicator colour packed (made-up member name in the tree). */
    val color: Long get() = indicatorColor.packed
}

fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp.Unspecified, color: Color = Color.Unspecified) =
    Slots.node("divider", modifier)

fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp.Unspecified,
                              trackColor: Color = Color.Unspecified, strokeCap: Int = 0) =
    Slots.node("progress", modifier, { description = "progress" })

fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, thumbContent: (() -> Unit)? = null,
           enabled: Boolean = true, colors: Any? = null) =
    Slots.node("switch", modifier, { this.checked = checked; this.enabled = enabled; this.onClick = onCheckedChange?.let { { it(!checked) } } })

/** Shows one snackbar message at a time; showSnackbar returns when it is dismissed. */
class SnackbarHostState {
    private val current = mutableStateOf<SnackbarData?>(null)
    val currentSnackbarData: SnackbarData? get() = current.value

    suspend fun showSnackbar(message: String, actionLabel: String? = null, withDismissAction: Boolean = false,
                             duration: SnackbarDuration = SnackbarDuration.Short): SnackbarResult {
        // A message that is showing is dismissed at once here, whereas Compose queues the new one
        // until the current one ends.
        current.value?.dismiss()
        val data = SnackbarData(message)
        current.value = data
        try {
            // Indefinite also ends after 10 s here, whereas in Compose it stays until it is
            // dismissed.
            withTimeoutOrNull(if (duration == SnackbarDuration.Short) 4000L else 10000L) { data.await() }
        } finally {
            if (current.value === data) current.value = null
        }
        // The result is always Dismissed, since the action label is ignored and ActionPerformed
        // never comes.
        return SnackbarResult.Dismissed
    }

    // The obfuscated names compiled callers use for showSnackbar (as a member, and as a static that
    // takes the host, or the host and an explicit continuation).
    suspend fun b(message: String): SnackbarResult = showSnackbar(message)

    companion object {
        suspend fun b(host: SnackbarHostState, message: String): SnackbarResult = host.showSnackbar(message)

        @JvmName("bResumable")
        fun b(host: SnackbarHostState, message: String, continuation: Continuation<Any?>): Any? =
            suspend { host.showSnackbar(message) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

enum class SnackbarDuration { Short, Long, Indefinite }
enum class SnackbarResult { Dismissed, ActionPerformed }

class SnackbarData(val message: String) {
    private val result = CompletableDeferred<SnackbarResult>()
    val visuals get() = this
    fun dismiss() {
        result.complete(SnackbarResult.Dismissed)
    }
    internal suspend fun await(): SnackbarResult = result.await()
}

/**
 * The snackbar slot is ignored and only the message is shown as text, whereas Compose draws the
 * given snackbar.
 */
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier, snackbar: ((SnackbarData) -> Unit)? = null) {
    val data = hostState.currentSnackbarData ?: return
    Slots.node("snackbar", modifier) { Text(data.message) }
}
