// Stand-in for Jetpack Compose's ui platform locals and owner view (see README). The density and
// layout direction default to the composition's context; the owner view only keeps the
// interop state the tree's merged classes touch.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.OwnerSnapshotObserver
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope

private fun currentContext(): Context? = ComposerImpl.current?.consume(LocalContext)

/**
 * Compose's default throws when nothing is provided. This one reads the context, or falls back to
 * a density of 1.
 */
val LocalDensity = staticCompositionLocalOf<Density> {
    currentContext()?.resources?.let { Density(it.displayMetrics.density, it.configuration.fontScale) } ?: Density(1f)
}

val LocalLayoutDirection = staticCompositionLocalOf {
    if (currentContext()?.resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr
}

/**
 * Compose's default throws when not provided. This one builds a new resolver.
 */
val LocalFontFamilyResolver = staticCompositionLocalOf<FontFamily.Resolver> { FontFamilyResolverImpl() }

/** Whether the window has focus; the stand-in's window always has. */
interface WindowInfo {
    val isWindowFocused: Boolean get() = true
}

val LocalWindowInfo = staticCompositionLocalOf<WindowInfo> { object : WindowInfo {} }

/** Shows and hides the software keyboard; the stand-in has none. */
interface SoftwareKeyboardController {
    fun show() {}
    fun hide() {}
}

/**
 * Compose defaults to null. This stub gives a controller that does nothing.
 */
val LocalSoftwareKeyboardController = staticCompositionLocalOf<SoftwareKeyboardController?> { object : SoftwareKeyboardController {} }

/**
 * The locals as compiled callers read them (obfuscated R0.u0_2: f LocalDensity, i
 * LocalFontFamilyResolver, l LocalLayoutDirection) and under made-up names.
 */
object CompositionLocalsKt {
    @JvmField val f = LocalDensity
    @JvmField val i = LocalFontFamilyResolver
    @JvmField val l = LocalLayoutDirection
    @JvmField val density = LocalDensity
    @JvmField val layoutDirection = LocalLayoutDirection
    /** The software keyboard controller (read by the image picker card under this made-up name). */
    @JvmField val imagePickerViewModel = LocalSoftwareKeyboardController
}

/** The inspector info of modifiers that have none (obfuscated R0.n_2: l). */
object InspectableValueKt {
    @JvmField val NoInspectorInfo: (Any?) -> Unit = {}
    @JvmField val l: (Any?) -> Unit = NoInspectorInfo
    /** NoInspectorInfo under a made-up name (platform.InspectorDefaults). */
    @JvmField val noInfo: (Any?) -> Unit = NoInspectorInfo
}

/** A text input session of the platform; cancelling its scope ends it. */
class AndroidPlatformTextInputSession(val coroutineScope: CoroutineScope) {
    /** What ends the platform's input once its method session is disposed (made-up names runner, handle, release). */
    val runner = InputRunner()

    class InputRunner {
        val handle = Handle()
        class Handle { fun release() {} }
    }
}

/** The views an owner hosts for AndroidView, both ways. */
class AndroidViewsHandler(context: Context) : ViewGroup(context) {
    private val holderToLayoutNode = HashMap<View, LayoutNode>()
    private val layoutNodeToHolder = HashMap<LayoutNode, View>()

    fun getHolderToLayoutNode(): HashMap<View, LayoutNode> = holderToLayoutNode
    fun getLayoutNodeToHolder(): HashMap<LayoutNode, View> = layoutNodeToHolder

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

/** The Android view that owns a node tree (the stand-in's ComposeView composes without one). */
class AndroidComposeView(context: Context) : ViewGroup(context), Owner {
    override val snapshotObserver = OwnerSnapshotObserver()
    val androidViewsHandler = AndroidViewsHandler(context)
    val dragAndDropManager = AndroidDragAndDropManager()
    /** Whether a measure and layout pass is wanted (compiled w). */
    var w = false

    fun `getAndroidViewsHandler$ui_release`(): AndroidViewsHandler = androidViewsHandler

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

/** The drag and drop targets an owner knows (made-up name targets). */
class AndroidDragAndDropManager {
    val targets = HashSet<androidx.compose.ui.draganddrop.DragAndDropNode>()
}

/** The accessibility delegate an owner sets on an AndroidView holder (an anonymous class in the library). */
class ViewHolderAccessibilityDelegate(val owner: AndroidComposeView, val layoutNode: LayoutNode, val view: View) :
    androidx.core.view.AccessibilityDelegateCompat()
