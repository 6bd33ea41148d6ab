// Stand-in for Jetpack Compose's AndroidView interop holders (see README): a holder is a plain
// ViewGroup around the hosted view with the blocks it was given; the stand-in lays out nothing.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.OwnerSnapshotObserver
import androidx.compose.ui.node.internals
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

/** Hosts an Android view in a layout node. */
open class AndroidViewHolder(
    context: Context,
    @JvmField val view: View,
    private val owner: Owner,
) : ViewGroup(context) {
    private val layoutNode = LayoutNode().also { it.internals.interopViewFactoryHolder = this }
    val dispatcher = NestedScrollDispatcher()
    /** Whether the hosted view is drawing into the node's canvas. */
    var isDrawing = false
    private var nodeModifier: Modifier = Modifier
    private var nodeDensity: Density = Density(1f)
    private var lifecycleOwner: LifecycleOwner? = null
    private var savedStateRegistryOwner: SavedStateRegistryOwner? = null
    private var update: () -> Unit = {}
    private var reset: () -> Unit = {}
    private var release: () -> Unit = {}

    /** The owner (compiled d). */
    val d: Owner get() = owner
    /** Whether an update block was set (compiled g). */
    var g = false
        private set

    fun setModifier(modifier: Modifier) {
        nodeModifier = modifier
        layoutNode.modifier = modifier
    }
    fun setDensity(density: Density) {
        nodeDensity = density
    }
    fun setLifecycleOwner(owner: LifecycleOwner?) {
        lifecycleOwner = owner
    }
    fun setSavedStateRegistryOwner(owner: SavedStateRegistryOwner?) {
        savedStateRegistryOwner = owner
    }

    fun getLayoutNode(): LayoutNode = layoutNode
    fun getView(): View = view
    fun getUpdate(): () -> Unit = update
    fun setUpdate(block: () -> Unit) {
        update = block
        g = true
    }
    fun getReset(): () -> Unit = reset
    fun getRelease(): () -> Unit = release

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    companion object {
        /** What runs the update block again when the state it read changes. */
        @JvmField val ON_VALUE_CHANGED: (AndroidViewHolder) -> Unit = { it.update() }

        /** The owner's snapshot observer of a holder. */
        @JvmStatic fun snapshotObserver(holder: AndroidViewHolder): OwnerSnapshotObserver = holder.owner.snapshotObserver

        /** Lays the hosted view out at the node's size (the stand-in's nodes have none). */
        @JvmStatic fun layoutAccordingTo(holder: AndroidViewHolder, node: LayoutNode) {
            // Every hosted view gets zero size here; Compose lays it out at the node's measured
            // size.
            holder.layout(0, 0, 0, 0)
        }
    }
}

/** The holder AndroidView(factory) makes: it keeps the typed view (compiled y) and its blocks. */
class ViewFactoryHolder<T : View>(
    context: Context,
    factory: (Context) -> T,
    val parentContext: Any?,
    val saveStateRegistry: Any?,
    val compositeKeyHash: Int,
    owner: Owner,
) : AndroidViewHolder(context, factory(context), owner) {
    @Suppress("UNCHECKED_CAST")
    val y: T get() = view as T
    private var updateBlock: (T) -> Unit = {}
    private var resetBlock: (T) -> Unit = {}
    private var releaseBlock: (T) -> Unit = {}

    fun getUpdateBlock(): (T) -> Unit = updateBlock
    fun setUpdateBlock(block: (T) -> Unit) {
        updateBlock = block
        setUpdate { updateBlock(y) }
    }
    fun getResetBlock(): (T) -> Unit = resetBlock
    fun setResetBlock(block: (T) -> Unit) {
        resetBlock = block
    }
    fun getReleaseBlock(): (T) -> Unit = releaseBlock
    fun setReleaseBlock(block: (T) -> Unit) {
        releaseBlock = block
    }

    companion object {
        /** Lets the holder go once its release block ran (compiled f). */
        @JvmStatic fun f(holder: ViewFactoryHolder<*>) {
            holder.removeAllViews()
        }
    }
}

/** The holder of an AndroidView's layout node (compiled c). */
object a_2 {
    @JvmStatic fun c(node: LayoutNode): ViewFactoryHolder<View> {
        @Suppress("UNCHECKED_CAST")
        return node.internals.interopViewFactoryHolder as ViewFactoryHolder<View>
    }
}
