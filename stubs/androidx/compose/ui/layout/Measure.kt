// Stand-in for Jetpack Compose's ui layout (see README): the measure and placement types the
// tree's merged classes touch. Nothing is laid out; a measurable measures to the smallest size its
// constraints allow, and placing only records the position.
package androidx.compose.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedElement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** A measured element: its size and where it was placed. Compiled fields: b width, c height. */
abstract class Placeable {
    var width: Int = 0
        protected set
    var height: Int = 0
        protected set
    /** Where placeAt last put it, packed as an IntOffset. */
    var position: Long = 0L
        private set

    val measuredSize: IntSize get() = IntSize(width, height)
    val b: Int get() = width
    val c: Int get() = height

    /** The offset between where the parent asked and where it is (the stand-in keeps none). */
    val apparentToRealOffset: Long get() = 0L
    val offsetDelta: Long get() = apparentToRealOffset
    val apparentOffset: Long get() = apparentToRealOffset

    open fun placeAt(position: Long, zIndex: Float, layerBlock: Function1<*, *>?) {
        this.position = position
    }

    /** The placement scope a measure result's block runs in. */
    abstract class PlacementScope {
        abstract val parentWidth: Int
        abstract val parentLayoutDirection: LayoutDirection

        fun parentWidth(): Int = parentWidth
        fun layoutDirection(): LayoutDirection = parentLayoutDirection

        fun Placeable.place(x: Int, y: Int) = placeAt(IntOffset(x, y).packedValue, 0f, null)
        fun Placeable.placeRelative(x: Int, y: Int) = Companion.placeRelative(this@PlacementScope, this, x, y)

        companion object {
            /** place, placeRelative (mirrored for right-to-left) and placeWithLayer on a scope, as compiled callers call them. */
            @JvmStatic fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = place(scope, placeable, x, y, false)
            @JvmStatic fun placeRelative(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = place(scope, placeable, x, y, true)
            @JvmStatic fun placeLayered(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = place(scope, placeable, x, y, false)
            @JvmStatic fun placeWithLayer(scope: PlacementScope, placeable: Placeable, offset: Long) =
                placeable.placeAt(IntOffset.plus(offset, placeable.apparentToRealOffset), 0f, null)
            @JvmStatic fun placeRelativeWithLayer(scope: PlacementScope, placeable: Placeable, offset: Long) =
                placeRelative(scope, placeable, IntOffset(offset).x, IntOffset(offset).y)
            /** Prepares a placement (the stand-in keeps no frame of reference). */
            @JvmStatic fun prepare(scope: PlacementScope, placeable: Placeable) {}

            /** placeWithLayer at the origin with a layer block (obfuscated O0.O_2.i). */
            @JvmStatic fun i(scope: PlacementScope, placeable: Placeable, layerBlock: Function1<*, *>?) =
                placeable.placeAt(placeable.apparentToRealOffset, 0f, layerBlock)

            private fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int, relative: Boolean) {
                val left = if (relative && scope.parentLayoutDirection == LayoutDirection.Rtl) scope.parentWidth - placeable.width - x else x
                placeable.placeAt(IntOffset.plus(IntOffset(left, y).packedValue, placeable.apparentToRealOffset), 0f, null)
            }
        }
    }
}

/** What a measure pass returns: a size and how to place the children. */
interface MeasureResult {
    val width: Int
    val height: Int
    val alignmentLines: Map<*, Int> get() = emptyMap<Any, Int>()
    fun placeChildren()
}

interface Measurable {
    fun measure(constraints: Long): Placeable

    /** measure (obfuscated G). */
    fun G(constraints: Long): Placeable = measure(constraints)
}

interface MeasureScope : Density {
    val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr
    /**
     * Always false here, whereas Compose answers true during a lookahead pass.
     */
    fun isLookingAhead(): Boolean = false

    /** The result of a layout of the given size; placing runs its block in a plain placement scope. */
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult {
        val direction = layoutDirection
        // The alignment lines passed in are dropped, so the result always reports none, unlike
        // Compose, which keeps them.
        return object : MeasureResult {
            override val width = width
            override val height = height

            @Suppress("UNCHECKED_CAST")
            override fun placeChildren() {
                (placementBlock as (Placeable.PlacementScope) -> Any?)(object : Placeable.PlacementScope() {
                    override val parentWidth = width
                    override val parentLayoutDirection = direction
                })
            }
        }
    }

    /** layout (obfuscated c0). */
    fun c0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult =
        layout(width, height, alignmentLines, placementBlock)
}

/** A plain measure scope at a density. */
open class MeasureScopeImpl(private val density: Density = Density(1f), override val layoutDirection: LayoutDirection = LayoutDirection.Ltr) : MeasureScope {
    override fun e() = density.e()
    override fun V() = density.V()
}

/**
 * How a layout measures its children. The stand-in lays nothing out: the default takes the
 * smallest size the constraints allow.
 */
interface MeasurePolicy {
    fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
        scope.layout(Constraints(constraints).minWidth, Constraints(constraints).minHeight, emptyMap<Any, Int>(), { _: Any? -> })
}

/** Where a laid-out element sits; the stand-in's elements are always at the origin. */
interface LayoutCoordinates {
    val size: Long get() = 0L
    /**
     * Always false here, whereas Compose reports true while the node is in the tree.
     */
    fun isAttached(): Boolean = false
}

/** The scope SubcomposeLayout measures in: it composes a slot's content and returns its measurables. */
interface SubcomposeMeasureScope : MeasureScope {
    fun subcompose(slotId: Any?, content: Function2<*, *, *>): List<Measurable>
}

/** The state of SubcomposeLayout: its slots and their nodes. */
class SubcomposeLayoutState {
    private val state by lazy { LayoutNodeSubcompositionsState(androidx.compose.ui.node.LayoutNode()) }

    fun subcomposeState(): LayoutNodeSubcompositionsState = state

    /** One slot: whether its content is active and whether it must be composed again. */
    class NodeState(var slotId: Any?) {
        val activeState: MutableState<Boolean> = mutableStateOf(true)
        var forceRecompose = false
    }
}

/** Modifier.layout: kept as an element. */
fun Modifier.layout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier = this then NamedElement("layout", measure)

/** The layout modifiers as compiled callers name them. */
object a_2 {
    /** Modifier.layout with a compiled measure block. */
    @JvmStatic fun b(modifier: Modifier, measure: Any): Modifier = modifier then NamedElement("layout", measure)
    /** Modifier.layoutId. */
    @JvmStatic fun c(modifier: Modifier, layoutId: Any): Modifier = modifier then NamedElement("layoutId", layoutId)
    /** Modifier.onGloballyPositioned. */
    @JvmStatic fun e(modifier: Modifier, onGloballyPositioned: Any): Modifier = modifier then NamedElement("onGloballyPositioned", onGloballyPositioned)
}

/** What SubcomposeLayout keeps for its root node: the slots it composed. */
class LayoutNodeSubcompositionsState(val root: androidx.compose.ui.node.LayoutNode) {
    /** How many children the root had when the slots were last composed. */
    var childCount = 0
    val slots = LinkedHashMap<Any?, SubcomposeLayoutState.NodeState>()
}
