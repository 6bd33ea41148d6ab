// Stand-in for Jetpack Compose's ui: the Android view that hosts a composition. It composes when
// it is attached to a window; the stand-in's host reads, taps and types through it.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.findViewTreeLifecycleOwner

abstract class AbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {
    private var composition: Composition? = null
    private var parentContext: Any? = null

    abstract val content: ((Composer, Int) -> Any?)?

    open fun Content(composer: Composer, changed: Int) {
        content?.invoke(composer, changed)
    }

    /**
     * This stub stores the parent but never reads it, whereas Compose composes under that parent
     * context.
     */
    fun setParentCompositionContext(parent: Any?) {
        parentContext = parent
    }

    /** The root of the tree the last composition built. */
    val tree: LayoutNode? get() = composition?.tree

    protected fun createComposition() {
        if (!isAttachedToWindow) return
        val body = content ?: return
        val current = composition ?: Composition { rootLocals() }.also { composition = it }
        current.setContent { c, i -> body(c, i) }
    }

    private fun rootLocals() = CompositionLocalMap.of(
        LocalView provides this,
        LocalContext provides context,
        LocalConfiguration provides context.resources.configuration,
        LocalLifecycleOwner provides findViewTreeLifecycleOwner(),
    )

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        createComposition()
    }

    /**
     * This stub lays out nothing here, unlike Compose, whose AbstractComposeView positions its
     * hosted child view.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    override var content: ((Composer, Int) -> Any?)? = null
        private set

    fun setContent(content: Function2<Composer, Int, Any?>) {
        this.content = content
        createComposition()
    }
}
