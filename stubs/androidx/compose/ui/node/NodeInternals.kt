// Stand-in for the node internals of Jetpack Compose's ui that the tree's merged classes touch
// (see README): modifier nodes, coordinators, layout delegates and owners. The stand-in has no
// layout or draw passes, so these keep their state and their passes do nothing.
package androidx.compose.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Density

/**
 * The setters of ComposeUiNode.Companion as compiled callers read them (obfuscated Q0.i_2: b to f);
 * compiled callers hold the setters as one lambda type, so each takes its value as Any?.
 */
object ComposeUiNodeSetters {
    @JvmField val b: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val c: ComposeUiNode.(Any?) -> Unit = { ComposeUiNode.SetModifier(this, it as Modifier) }
    @JvmField val d: ComposeUiNode.(Any?) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e: ComposeUiNode.(Any?) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val f: ComposeUiNode.(Any?) -> Unit = { ComposeUiNode.SetCompositeKeyHash(this, it as Int) }
}

/** Writes a node's composite key hash: remembers it and applies the setter to the current node. */
object CompositeKeyHashUpdater {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter as ComposeUiNode.(Int) -> Unit)
    }

    /** set (obfuscated v3.a_2.D). */
    @JvmStatic fun D(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) = set(hash, composer, key, setter)
}

/** A node list seen as content and size, like the runtime's MutableVector. */
class NodeVector<T>(var content: Array<Any?> = arrayOfNulls(16), var size: Int = 0) {
    fun add(element: T) {
        if (size == content.size) content = content.copyOf(size * 2 + 1)
        content[size++] = element
    }

    fun clear() {
        content.fill(null)
        size = 0
    }

    fun isNotEmpty(): Boolean = size > 0

    companion object {
        fun <T> of(elements: List<T>): NodeVector<T> = NodeVector<T>((elements as List<Any?>).toTypedArray().copyOf(maxOf(16, elements.size)), elements.size)
    }
}

/**
 * What every modifier node is (Modifier.Node implements it): its kinds, the kinds below it in the
 * chain, its child, and whether it is attached. The stand-in keeps these as plain state.
 */
interface DelegatableNode {
    val node: DelegatableNode get() = this
    val isAttached: Boolean
    val kinds: Int
    val aggregateChildKinds: Int
    val child: DelegatableNode?
}

/** The state Modifier.Node keeps, for the stand-in's node classes. */
abstract class BaseModifierNode : DelegatableNode {
    override var isAttached = false
    override var kinds = 0
    override var aggregateChildKinds = 0
    override var child: DelegatableNode? = null
}

/** A node that delegates to other nodes; delegate is the first of them. */
abstract class DelegatingNode : BaseModifierNode() {
    var delegate: DelegatableNode? = null
}

/** A node that reads and provides modifier locals (made-up name node.LocalConsumerNode). */
class BackwardsCompatNode(val element: Modifier.Element) : BaseModifierNode() {
    /** Reads its modifier locals again (the stand-in has none). */
    fun updateLocalConsumers() {}
}

/** Invalidations a node asks of its layout node; the stand-in has no passes to invalidate. */
object DelegatableNodeKt {
    /**
     * Empty in this stub. In Compose these ask the node's layout node for a new semantics, measure
     * or draw pass.
     */
    @JvmStatic fun invalidateSemantics(node: DelegatableNode) {}
    @JvmStatic fun invalidateMeasurement(node: DelegatableNode) {}
    @JvmStatic fun invalidateDraw(node: DelegatableNode) {}

    /** The value of a composition local at a node: the running composition's, since stand-in nodes keep no locals. */
    @JvmStatic fun currentValueOf(node: Any, local: androidx.compose.runtime.CompositionLocal<*>): Any? =
        androidx.compose.runtime.ComposerImpl.current?.consume(local)

    /**
     * Always throws in this stub. Compose returns the owner of an attached node and throws only
     * for a detached one.
     */
    @JvmStatic fun requireOwner(node: DelegatableNode): Owner = error("the stand-in's modifier nodes are not attached to an owner")

    /** Adds a node's children to a search stack (the stand-in's nodes have no layout children). */
    @JvmStatic fun addChildren(stack: Any?, node: DelegatableNode?) {
        node?.child?.let { (stack as? MutableList<Any?>)?.add(it) }
    }

    /** Takes the last node off a stack. */
    @JvmStatic fun pop(stack: Any?): DelegatableNode? = (stack as? MutableList<*>)?.removeLastOrNull() as? DelegatableNode
}

/** Observes the state a node's block reads; the stand-in runs the block. */
class OwnerSnapshotObserver {
    /**
     * onChanged is never called here. Compose records the block's reads and calls onChanged when
     * that state changes.
     */
    fun observeReads(target: Any, onChanged: Function1<*, *>, block: Function0<*>) {
        block()
    }

    /** observeReads (compiled a). */
    fun a(target: Any, onChanged: Function1<*, *>, block: Function0<*>) = observeReads(target, onChanged, block)
}

/** The view that owns a node tree. */
interface Owner {
    val snapshotObserver: OwnerSnapshotObserver
    /** A layout node asks for a pass (the stand-in has none). */
    fun onRequest(request: Any?) {}
    /** A node's layer matrix changed (its 16 values). */
    fun updateMatrix(node: Any?, matrix: FloatArray) {}
}

/** Owner lookups (obfuscated Q0.H_2: a requireOwner). */
object LayoutNodeKt {
    @JvmStatic fun requireOwner(node: LayoutNode): Owner = node.internals.owner ?: error("LayoutNode should be attached to an owner")
    @JvmStatic fun a(node: LayoutNode): Owner = requireOwner(node)
}

/** The alignment lines a child's measure pass used (both made-up name pairs are kept). */
class LayoutNodeAlignmentLines {
    var usedDuringLayout = false
    var previouslyUsedDuringLayout = false
    var usedInLayout: Boolean
        get() = usedDuringLayout
        set(value) {
            usedDuringLayout = value
        }
    var previouslyUsedInLayout: Boolean
        get() = previouslyUsedDuringLayout
        set(value) {
            previouslyUsedDuringLayout = value
        }
}

/** A layout node's measure pass; nothing is measured, so it keeps only its flags and orders. */
class MeasurePassDelegate(val owningDelegate: LayoutNodeLayoutDelegate) {
    var layoutPending = false
    var previousPlaceOrder = Int.MAX_VALUE
    var placeOrder = Int.MAX_VALUE
    var isPlaced = false
    /** How the parent used the node: 0 in measure block, 1 in layout block, 2 not used, 3 not used any more. */
    var usageState = 2
    val alignmentLines = LayoutNodeAlignmentLines()

    val ownerDelegate: LayoutNodeLayoutDelegate get() = owningDelegate
    val alignmentState: LayoutNodeAlignmentLines get() = alignmentLines

    fun innerCoordinator(): NodeCoordinator = owningDelegate.layoutNode.internals.nodeChain.innermost

    fun markNotPlaced() {
        isPlaced = false
    }

    fun onDetached() {
        isPlaced = false
    }
}

class LookaheadPassDelegate {
    var lookaheadLayoutPending = false
}

/** A layout node's measure and layout state. */
class LayoutNodeLayoutDelegate(val layoutNode: LayoutNode) {
    val measurePass = MeasurePassDelegate(this)
    val passDelegate: MeasurePassDelegate? get() = measurePass
    val lookaheadPass: LookaheadPassDelegate? = null
    var nextPlaceOrder = 0
    var measurePending = false
    var pendingRequest: Any? = null

    var placeOrderCounter: Int
        get() = nextPlaceOrder
        set(value) {
            nextPlaceOrder = value
        }

    fun requireOwner(): Owner = LayoutNodeKt.requireOwner(layoutNode)
}

/** The lookahead part of a coordinator. */
class LookaheadDelegate {
    var placingForAlignment = false
}

/**
 * A layout node's coordinator (compiled fields n its layout node, E whether the last layer draw
 * was skipped). Nothing is measured or drawn.
 */
open class NodeCoordinator(val layoutNode: LayoutNode) {
    var lastLayerDrawingWasSkipped = false
    var parentCoordinator: NodeCoordinator? = null
    var lookaheadDelegate: LookaheadDelegate? = null

    val n: LayoutNode get() = layoutNode
    var E: Boolean
        get() = lastLayerDrawingWasSkipped
        set(value) {
            lastLayerDrawingWasSkipped = value
        }

    fun currentLookahead(): LookaheadDelegate? = lookaheadDelegate
    fun invalidateLayer() {}
    fun drawContents(canvas: Canvas, layer: GraphicsLayer?) {}
    /**
     * A fresh 0 by 0 result every time. Compose returns the last measure's result and throws
     * before the first measure.
     */
    fun measureResult(): MeasureResult = object : MeasureResult {
        override val width = 0
        override val height = 0
        override fun placeChildren() {}
    }

    companion object {
        /** The scope layer blocks run in. */
        @JvmField val graphicsScope = ReusableGraphicsLayerScope()
        /** What the compiled class keeps in G (read for its class only). */
        @JvmField val G: Any = graphicsScope
    }
}

/** The chain of a layout node's modifier nodes. */
class NodeChain(layoutNode: LayoutNode) {
    val innermost = NodeCoordinator(layoutNode)
    var head: DelegatableNode = object : BaseModifierNode() {}
}

/** Lambdas the compiled node classes keep as statics (obfuscated Q0.e_2: j onCommitAffectingLayer). */
object NodeCoordinatorLambdas {
    @JvmField val j: (Any?) -> Unit = {}
}

/** The draw scope a layout node's draw modifiers run in (made-up name node.CanvasScope). */
class LayoutNodeDrawScope(val drawScope: androidx.compose.ui.graphics.drawscope.CanvasDrawScope = androidx.compose.ui.graphics.drawscope.CanvasDrawScope()) :
    androidx.compose.ui.graphics.drawscope.ContentDrawScope, Density by drawScope {
    override val drawContext get() = drawScope.drawContext
    override val layoutDirection get() = drawScope.layoutDirection
    /**
     * Draws nothing here. In Compose this draws the content below the current draw modifier.
     */
    override fun drawContent() {}
}

/**
 * What LayoutNode holds for the passes the tree's merged classes touch. LayoutNode (the lead's
 * node tree) extends this; the stand-in has no passes, so these only keep state.
 */
abstract class LayoutNodeInternals {
    private val self: LayoutNode get() = this as LayoutNode

    val layoutDelegate: LayoutNodeLayoutDelegate by lazy { LayoutNodeLayoutDelegate(self) }
    val nodeChain: NodeChain by lazy { NodeChain(self) }
    val nodes: NodeChain get() = nodeChain
    /** The owner the node is attached to; stand-in nodes have none. */
    var owner: Owner? = null
    var density: Density = Density(1f)
    /** The AndroidView holder whose node this is, if any. */
    var interopViewFactoryHolder: android.view.View? = null

    fun childVector(): NodeVector<LayoutNode> = NodeVector.of(self.children)
    fun childList(): List<LayoutNode> = self.children
    fun children(): List<LayoutNode> = self.children
    fun placeOrder(): Int = layoutDelegate.measurePass.placeOrder
    fun invalidatePlacement() {}
    fun invalidateParentLayout() {}
    fun isPlaced(): Boolean = layoutDelegate.measurePass.isPlaced
    fun isAttached(): Boolean = owner != null
    /** Sets the density (made-up name measure.MeasureHandler.update). */
    fun update(density: Density) {
        this.density = density
    }

    fun invalidateLayer() {}

    // Compiled names: Z setModifier, E isPlaced, y invalidateLayer.
    fun Z(modifier: Modifier) {
        self.modifier = modifier
    }
    fun E(): Boolean = isPlaced()
    fun y() = invalidateLayer()
}

/** A layout node's internals (LayoutNode extends LayoutNodeInternals). */
val LayoutNode.internals: LayoutNodeInternals get() = (this as Any) as LayoutNodeInternals

/** LayoutNode's statics (its companion extends this). */
open class LayoutNodeStatics {
    /** Asks for a remeasure; mask marks the arguments left at their defaults. The stand-in measures nothing. */
    fun requestRemeasure(node: LayoutNode, forceRequest: Boolean, mask: Int) {}
}

/** A node that tree traversals can visit by key. */
interface TraversableNode : DelegatableNode {
    val traverseKey: Any get() = javaClass

    companion object {
        enum class TraverseDescendantsAction { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
    }
}
