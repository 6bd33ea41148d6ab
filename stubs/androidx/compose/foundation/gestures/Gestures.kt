// Stand-in for Jetpack Compose foundation's gestures and scrolling internals (see README): nothing
// is touched or laid out, so these keep their state and do the arithmetic their callers ask for.
// Offsets are packed in a Long as compiled code passes them (x in the high 32 bits, y in the low).
package androidx.compose.foundation.gestures

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation

enum class Orientation { Vertical, Horizontal }

private fun packOffset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
private fun offsetX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
private fun offsetY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

/** Something that scrolls by a delta and says how much it took. */
interface ScrollableState {
    fun dispatchRawDelta(delta: Float): Float
    fun canScrollForward(): Boolean = true
    fun canScrollBackward(): Boolean = true
}

/** The scope a scroll runs in when nothing scrolls (the fling of a disabled scrollable). */
object NoOpScrollScope

/** Passes a scroll on through nested scrolling: the offset, its source and the scope it scrolls in. */
fun interface NestedScrollDispatch {
    fun dispatch(offset: Long, source: Int, scrollScope: Any?): Long
}

/** How a fling goes on after the finger lifts. */
interface FlingBehavior

/** The usual fling, slowing down by its decay. */
class DefaultFlingBehavior(var flingDecay: Any?) : FlingBehavior

/**
 * The scrolling logic of a scrollable: turns a float along its orientation into an offset and back,
 * reversing when asked, and hands scrolls to its state.
 */
class ScrollingLogic(val state: ScrollableState, val orientation: Orientation, val reverseDirection: Boolean,
                     val coroutineScope: kotlinx.coroutines.CoroutineScope? = null) {
    /** The source of the scroll now being dispatched (1 user input, 2 fling, ...). */
    var source: Int = 1
    /** Nested scrolling the scroll goes through first, when the node is in a nested scroll. */
    var connection: NestedScrollDispatch? = null
    /** The scope of the scroll now running. */
    var scrollScope: Any? = NoOpScrollScope

    fun toOffset(value: Float): Long = if (orientation == Orientation.Horizontal) packOffset(value, 0f) else packOffset(0f, value)
    fun offsetToFloat(offset: Long): Float = if (orientation == Orientation.Horizontal) offsetX(offset) else offsetY(offset)
    fun reverseIfNeeded(offset: Long): Long = if (reverseDirection) packOffset(-offsetX(offset), -offsetY(offset)) else offset
    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    companion object {
        /** Scrolls the state by offset along the orientation; gives back what it consumed, as an offset. */
        @JvmStatic fun dispatchScroll(logic: ScrollingLogic, source: Int, offset: Long, mode: Int): Long {
            logic.source = source
            return logic.toOffset(logic.state.dispatchRawDelta(logic.offsetToFloat(offset)))
        }

        /** Scrolls by offset directly (no nested scrolling), from the given scope; mode is the default mask. */
        @JvmStatic fun performScroll(logic: ScrollingLogic, scope: kotlinx.coroutines.CoroutineScope?, offset: Long, mode: Int): Long =
            dispatchScroll(logic, logic.source, logic.reverseIfNeeded(offset), mode)
    }
}

/** A scroll in progress (an animateScrollBy) and the logic it scrolls with. */
class ScrollingLogicScope(val logic: ScrollingLogic)

/** A node that scrolls its content by requests; positiveDirection tells which way a positive request goes. */
class ScrollableNode(val logic: ScrollingLogic, var positiveDirection: Boolean = true) {
    /** Made-up name in the tree for the node's scrolling logic. */
    val controller: ScrollingLogic get() = logic

    /** The scope the node's work runs in (compiled j0): its logic's, or the main thread's. */
    val coroutineScope: kotlinx.coroutines.CoroutineScope by lazy { logic.coroutineScope ?: kotlinx.coroutines.MainScope() }
    fun j0() = coroutineScope

    /** Its fling when none is given; the density it is built for changes it. */
    val defaultFling: DefaultFlingHolder = DefaultFlingHolder()

    class DefaultFlingHolder {
        var behavior: FlingBehavior = DefaultFlingBehavior(null)
    }
}

/** The node's semantics scroll by (x, y): scrolls its logic by that offset, reversed when the node is. */
class SemanticsScrollBy(private val node: ScrollableNode, private val x: Float, private val y: Float,
                        continuation: Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        ScrollingLogic.performScroll(node.logic, scope, packOffset(x, y), 0)
    }
}

/** Where a bring-into-view puts a child in the viewport. */
interface BringIntoViewSpec {
    fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float {
        val trailingEdge = offset + size
        return when {
            offset >= 0 && trailingEdge <= containerSize -> 0f
            offset < 0 && trailingEdge > containerSize -> 0f
            Math.abs(offset) < Math.abs(trailingEdge - containerSize) -> offset
            else -> trailingEdge - containerSize
        }
    }
}

/** A request to bring some bounds into view: the bounds now (null when gone) and the caller waiting for it. */
class BringIntoViewRequest(val currentBounds: () -> Any?, val continuation: kotlinx.coroutines.CancellableContinuation<Unit>)

/** A value the scroll node passes on (the delta the next frame scrolls by). */
class FloatHolder(var value: Float = 0f)

/** The queue of bring-into-view requests, newest last. */
class BringIntoViewRequestQueue(val delegate: androidx.compose.runtime.collection.MutableVector<BringIntoViewRequest> = androidx.compose.runtime.collection.MutableVector(arrayOfNulls(16)))

/**
 * The node that keeps requested children in view: the pending requests, the viewport size (packed
 * IntSize) and whether it is following the focused child.
 */
class ContentInViewNode(val orientation: Orientation, var viewportSize: Long = 0L) {
    val requests = BringIntoViewRequestQueue()
    var trackingFocusedChild: Boolean = false
    var focusedChild: Any? = null

    fun focusedChildBounds(): Any? = focusedChild

    /** Where the viewport scrolls to show childBounds (packed Offset along the orientation; made-up name relocationOffset). */
    fun computeDestination(childBounds: androidx.compose.ui.geometry.Rect, containerSize: Long): Long {
        val spec = object : BringIntoViewSpec {}
        return if (orientation == Orientation.Horizontal)
            androidx.compose.ui.geometry.Offset(spec.calculateScrollDistance(childBounds.left, childBounds.right - childBounds.left, (containerSize shr 32).toFloat()), 0f).packedValue
        else androidx.compose.ui.geometry.Offset(0f, spec.calculateScrollDistance(childBounds.top, childBounds.bottom - childBounds.top, (containerSize and 0xffffffffL).toFloat())).packedValue
    }
    fun relocationOffset(childBounds: androidx.compose.ui.geometry.Rect, containerSize: Long): Long = computeDestination(childBounds, containerSize)

    /** Bounds (left, top, right, bottom) are fully visible when they lie within 0..size along the orientation. */
    fun isFullyVisible(bounds: Any?, size: Long): Boolean {
        val edges = bounds as? FloatArray ?: return true
        val extent = (if (orientation == Orientation.Horizontal) size shr 32 else size and 0xffffffffL).toFloat()
        val (start, end) = if (orientation == Orientation.Horizontal) edges[0] to edges[2] else edges[1] to edges[3]
        return start >= 0f && end <= extent
    }

    companion object {
        /** How far to scroll so the newest request still pending is in view (0 when there is none). */
        @JvmStatic fun computeScrollDelta(node: ContentInViewNode, spec: BringIntoViewSpec): Float {
            val bounds = node.requests.delegate.let { if (it.isEmpty()) null else it.content[it.size - 1] }?.currentBounds?.invoke() as? FloatArray ?: return 0f
            val extent = (if (node.orientation == Orientation.Horizontal) node.viewportSize shr 32 else node.viewportSize and 0xffffffffL).toFloat()
            return if (node.orientation == Orientation.Horizontal) spec.calculateScrollDistance(bounds[0], bounds[2] - bounds[0], extent)
            else spec.calculateScrollDistance(bounds[1], bounds[3] - bounds[1], extent)
        }
    }
}

/** Anchors of an anchored draggable: a position for each value. */
class DraggableAnchors<T>(private val anchors: Map<T, Float>) {
    fun positionOf(value: T): Float = anchors[value] ?: Float.NaN
}

/** The state of an anchored draggable: its anchors, the value it rests at and its offset. */
class AnchoredDraggableState<T>(initialValue: T, var anchors: DraggableAnchors<T> = DraggableAnchors(emptyMap())) {
    val currentValueState: MutableState<T> = mutableStateOf(initialValue)
    val offsetState = ParcelableSnapshotMutableFloatState(Float.NaN)

    fun anchors(): DraggableAnchors<T> = anchors

    fun requireOffset(): Float {
        val offset = offsetState.floatValue
        check(!offset.isNaN()) { "The offset was read before being initialized." }
        return offset
    }
}

/** Places content at an anchored draggable's offset along its orientation. */
class DraggableAnchorsNode<T>(val state: AnchoredDraggableState<T>, val orientation: Orientation)

/** A two-axis scroll state (offsets along x and y). */
class ScrollOffsets {
    val offsetX = ParcelableSnapshotMutableFloatState(0f)
    val offsetY = ParcelableSnapshotMutableFloatState(0f)
}

/** A nested scroll handle: its offsets. */
class OffsetScrollHandle(val state: ScrollOffsets = ScrollOffsets())

/** The element that makes a node scroll with a scrollable state. */
class ScrollableElement(val state: Any?, val orientation: Orientation, val overscrollEffect: Any?, val enabled: Boolean,
                        val reverseDirection: Boolean, val flingBehavior: Any?, val interactionSource: Any?) : Modifier.Element

fun Modifier.scrollable(state: Any?, orientation: Orientation, overscrollEffect: Any?, enabled: Boolean = true,
                        reverseDirection: Boolean = false, flingBehavior: Any? = null, interactionSource: Any? = null): Modifier =
    this then ScrollableElement(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource)

/** scrollable in the real parameter order (its last, the bring-into-view spec, is kept out: the stand-in never scrolls). */
object a_2 {
    @JvmStatic fun b(modifier: Modifier, state: Any?, orientation: Orientation, overscrollEffect: Any?, enabled: Boolean,
                     reverseDirection: Boolean, flingBehavior: Any?, interactionSource: Any?, bringIntoViewSpec: Any?): Modifier =
        modifier.scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource)
}

/** What a drag node passes from its pointer input to its drag loop. */
sealed class DragEvent {
    class DragStarted(val startPoint: Long) : DragEvent()
    class DragDelta(val delta: Long) : DragEvent()
    class DragStopped(val velocity: Long) : DragEvent()
    object DragCancelled : DragEvent()
}

/**
 * The node of a draggable: which pointer changes may drag, and the channel its pointer input feeds
 * to the drag loop it runs in its coroutine scope.
 */
class DragGestureNode(var canDrag: (Any?) -> Any?, private val scope: kotlinx.coroutines.CoroutineScope) {
    var channel: kotlinx.coroutines.channels.Channel<DragEvent>? = null
    var isListeningForEvents: Boolean = false

    fun scope(): kotlinx.coroutines.CoroutineScope = scope

    // Made-up names in the tree.
    var events: kotlinx.coroutines.channels.Channel<DragEvent>?
        get() = channel
        set(value) {
            channel = value
        }
    val eventChannel: kotlinx.coroutines.channels.Channel<DragEvent>? get() = channel
    val velocityChannel: kotlinx.coroutines.channels.Channel<DragEvent>? get() = channel
    var listening: Boolean
        get() = isListeningForEvents
        set(value) {
            isListeningForEvents = value
        }
}
