/*
 * Packs many unrelated callbacks into one function type: caseId picks a branch, owner and arg are
 * cast to whatever that branch needs, and the invoke input supplies the per-call value. The
 * branches cover tab pager syncing, placement of layout nodes, drawing, velocity tracking and
 * fling dispatch, channel shutdown, insets and lifecycle wiring, and teardown of registered
 * observers. Several branches register an object and return a DisposableHandle tagged with a
 * branch-specific number plus the same two objects. Pairing a case id with the wrong object types
 * fails with ClassCastException at the first cast, and any id outside 0 to 28 runs the back-key
 * selection branch.
 */
package app.callbacks

import android.content.Context
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.bits.KeyMatcher
import app.channels.ChannelImpl
import app.composable.ComposableLambda
import app.coroutines.CoroutineStartMode
import kotlinx.coroutines.launch
import app.coroutines.scope.CoroutineHelper
import app.dispatch2.ActivityContext
import app.dispatch2.ComponentCallbacks
import app.dispatch2.ComposeRootHolder
import app.dispatch2.ConfigChangeListener
import app.dispatch2.DebugLog
import app.dispatch2.FrameCallbackHolder
import app.dispatch2.FrameCallbackQueue
import app.dispatch2.LifecycleBinder
import app.dispatch2.LifecycleObserverTask
import app.dispatch2.ListenerHandle
import app.dispatch2.SetHolder
import app.dispatch2.ViewSettings
import app.divdata.DivTabsData
import app.drawing.DrawUtils
import app.errors.ExceptionHandler
import app.errorutil.ErrorReporter
import app.geometry.OffsetUtils
import app.gesture.FlingCallback
import app.gesture.FlingConstants
import app.gesture.FlingController
import app.gesture.FlingDelta
import app.gesture.FlingDeltaHolder
import app.gesture.FlingHolder
import app.gesture.FloatHolder
import app.gesture.ListContext
import app.gesture.Orientation
import app.gesture.ScrollableState
import app.graphics.DrawParams
import app.graphics.DrawPath
import app.ui.units.FloatOffset
import app.input.GestureConfig
import app.input.PointerEvent
import app.insets.ViewHolder
import app.keys.KeyEventUtils
import app.keys.KeyEventWrapper
import app.layout.PointerInputNode
import app.layout.PointerInputScope
import app.math.IntMath
import app.node.CanvasScope
import app.node.FlingHolderFloat
import app.observers.DividerState
import app.observers.ObserverEntry
import app.pager.PagerViewImpl
import app.requests.RequestHandler
import app.requests.RequestState
import androidx.compose.runtime.State
import app.scrollbar.ScrollAnimator
import app.scrolling.ScrollAction
import app.scrolling.ScrollCallback
import app.selection.Selection
import app.selection.SelectionMode
import app.session.SessionCacheManager
import app.shared.helpers.DelegatingHolder
import ads.tasks.CompositionHost
import app.state.AnimationFactory
import app.state.AnimationSource
import app.state.AnimationValue
import app.state.CollectingTask
import app.state.DisposableEffectResult
import app.state.DisposableHandle
import app.state.EntryItem
import app.state.ItemEntry
import app.state.ListKeyPair
import app.state.ListenerRegistry
import app.state.ObserverState
import app.state.flow.SelectionCallback
import app.tabs.TabsHost
import app.tasks.ItemState
import app.touch.TouchDispatchState
import app.ui.AnimationHolder
import app.ui.TransitionHolder
import app.ui.TransitionSpec
import app.ui.ZIndexHolder
import app.ui.dispatch.DispatchSupplier
import app.ui.dispatch.ErrorCallback
import app.ui.units.IntOffsetMath
import app.ui.units.IntOffsetValue
import app.ui.units.SizeUtils
import app.velocity.VelocityTracker
import app.viewcompat.LayoutNodeHelper
import app.viewcompat.ViewCompat
import java.lang.ref.WeakReference

/** Function whose behaviour is selected by [caseId]. */
class SwitchLambda(val caseId: Int, val owner: Any?, val arg: Any?) :
    (Any?) -> Any? {

    /**
     * Builds the case 1 callback, which keeps the pager on the selected tab: the host becomes
     * owner and the tab state becomes arg.
     */
    constructor(state: PagerTabState, host: TabsHost) : this(1, host, state)

    /**
     * Builds the case 0 callback, which toggles scroll-disabled pages: the host becomes owner and
     * the tabs data becomes arg.
     */
    constructor(host: TabsHost, state: PagerTabState, data: DivTabsData) : this(0, host, data)

    /**
     * Builds the case 28 callback, which forwards a divider state only when it differs from the
     * one given here.
     */
    constructor(dividerState: DividerState, callback: (Any?) -> Any?) : this(28, dividerState, callback)

    /**
     * Case 25 handler: removes the listener handle from the queue while holding the queue's lock,
     * so the removal cannot interleave with other code that locks the same object.
     */
    private fun unregister(input: Any?): Any? {
        val queue = owner as FrameCallbackQueue
        val callback = arg as ListenerHandle
        synchronized(queue.lock) {
            queue.callbacks.remove(callback)
        }
        return Unit
    }

    override fun invoke(input: Any?): Any? = when (caseId) {
        0 -> {
            // True produces an empty page set and false produces every page index, so with 3 items
            // false passes {0, 1, 2}; with no items the range 0..-1 is empty either way.
            val disabled = input as Boolean
            val adapter = (owner as TabsHost).getDivTabsAdapter()
            // Without an adapter nothing changes.
            if (adapter != null) {
                val itemsCount = (arg as DivTabsData).items.size - 1
                val set: Set<Int> = if (disabled) LinkedHashSet() else (0..itemsCount).toSet()
                adapter.viewPager.setDisabledScrollPages(set)
            }
            Unit
        }
        1 -> {
            // The new index is stored on the tab state before the pager is checked, so the state
            // is updated even when no adapter or page controller exists.
            val index = (input as Number).toLong()
            (arg as PagerTabState).selectedIndex = index
            val adapter = (owner as TabsHost).getDivTabsAdapter()
            if (adapter != null) {
                val container = adapter.pageController
                if (container != null) {
                    // Clamp the long index into the Int range
                    val high = index shr 31
                    // Shifting right by 31 leaves 0 or -1 only when the value fits in an Int; for
                    // 3000000000 the shift gives 1, so the index becomes Int.MAX_VALUE.
                    val i = if (high != 0L && high != -1L) {
                        if (index > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                    } else {
                        index.toInt()
                    }
                    val pager = container.pager as PagerViewImpl
                    val page = pager.getCurrentItem()
                    // Switching only when the page differs avoids restarting a smooth scroll to
                    // the page already shown.
                    if (page != i) {
                        pager.setCurrentItem(i, true)
                    }
                }
            }
            Unit
        }
        2 -> {
            val scope = input as PointerInputScope
            // The z-index is read from the holder on every call, so each placement uses its
            // current value.
            val pos = (arg as ZIndexHolder).zIndex.getFloatValue()
            val items = owner as PointerInputNode
            val zeroIntOffset = IntMath.pack(0, 0)
            // The scope is prepared for this node before the node is placed.
            PointerInputScope.prepare(scope, items)
            // The node is placed at its own apparent offset added to a zero offset, with no layer
            // block.
            items.placeAt(IntOffsetMath.plus(zeroIntOffset, items.apparentOffset), pos, null)
            Unit
        }
        3 -> {
            val keyPair = input as ListKeyPair
            val animationHolder = owner as AnimationHolder
            val start = keyPair.initialState
            // A key with no recorded offset state falls back to a packed offset of 0, so its
            // animation starts or ends at the origin.
            val startState = animationHolder.offsetStates.get(start) as State<*>?
            val startPos = if (startState != null) (startState.getValue() as IntOffsetValue).packedValue else 0L
            val end = keyPair.targetState
            val endState = animationHolder.offsetStates.get(end) as State<*>?
            val endPos = if (endState != null) (endState.getValue() as IntOffsetValue).packedValue else 0L
            val transition = (arg as TransitionHolder).transitionSpec
            val spec = transition.getValue() as TransitionSpec?
            val animation =
                if (spec != null) {
                    val startValue = IntOffsetValue(startPos)
                    val endValue = IntOffsetValue(endPos)
                    // If the transition has no spec, or its factory returns null for the two
                    // offsets, the same default spec is built in both fallbacks.
                    spec.factory.invoke(startValue, endValue) as AnimationValue? ?:
                    AnimationFactory.defaultSpec(0f, null, 7)
                } else {
                    AnimationFactory.defaultSpec(0f, null, 7)
                }
            animation
        }
        4 -> {
            val disposables = owner as ObserverState
            val source = arg as AnimationSource
            // The source is added before the active flag is set.
            disposables.sources.add(source)
            disposables.active.setValue(true)
            // The handle is tagged 0 and carries the same state and source.
            DisposableHandle(0, disposables, source)
        }
        5 -> {
            val observer = arg as ListenerRegistry
            val flow = CollectingTask(observer, null)
            (owner as CoroutineHelper).launch(start = CoroutineStartMode.UNDISPATCHED, block = flow)
            DisposableEffectResult(0)
        }
        6 -> {
            val adapter = owner as ListenerRegistry
            val child = arg as ListenerRegistry
            // Same pattern as cases 4 and 8: register the child, then return a handle tagged 1
            // carrying both objects.
            adapter.children.add(child)
            DisposableHandle(1, adapter, child)
        }
        7 -> {
            val listener = owner as ListenerRegistry
            val item = arg as ItemEntry
            // Unlike cases 6 and 8, nothing is added here; the handle tagged 2 is only built from
            // the listener and item.
            DisposableHandle(2, listener, item)
        }
        8 -> {
            val adapter = owner as ListenerRegistry
            val item = arg as EntryItem
            // The entry is added before the handle tagged 3 is returned.
            adapter.entries.add(item)
            DisposableHandle(3, adapter, item)
        }
        9 -> {
            val drawScope = input as CanvasScope
            // The content is drawn first, so the path is painted over it.
            drawScope.drawContent()
            DrawUtils.drawPath(
                drawScope, (owner as FloatOffset).path, arg as DrawParams,
                0.0f, null, 60,
            )
            Unit
        }
        10 -> {
            val drawScope = input as CanvasScope
            drawScope.drawContent()
            // Same as case 9, except the path comes straight from owner.
            DrawUtils.drawPath(
                drawScope, owner as DrawPath, arg as DrawParams,
                0.0f, null, 60,
            )
            Unit
        }
        11 -> {
            val request = arg as RequestState
            (owner as RequestHandler).cancel(request)
            Unit
        }
        12 -> {
            val event = input as MotionEvent
            val action = event.actionMasked
            val callback = arg as GestureConfig
            // Action 0 is ACTION_DOWN: only the down event decides the dispatch mode, 2 if the
            // touch callback returned true and 3 otherwise.
            if (action == 0) {
                val mode = if (callback.onTouchEvent.invoke(event) as Boolean) 2 else 3
                (owner as TouchDispatchState).dispatchMode = mode
            } else {
                // For every later action the callback still sees the event, but its result does
                // not change the dispatch mode.
                callback.onTouchEvent.invoke(event)
            }
            Unit
        }
        13 -> {
            ((owner as DelegatingHolder).delegate as StateMap<Any?>).remove(arg as FlingCallback)
            Unit
        }
        14 -> {
            val event = input as PointerEvent
            val flingHolder = owner as VelocityTracker
            android.support.v4.media.session.b_2.K(flingHolder, event)
            val holderTask = DebugLog.viewConfigurationLocal
            val flingContext = arg as ListContext
            val velocity = (FlingHolderFloat.currentValueOf(flingContext, holderTask)
                as ViewSettings).getMaximumFlingVelocity()
            val velocityLimit = com.facebook.appevents.l_2.d(velocity, velocity)
            // Both components of the velocity limit must be strictly greater than zero; zero,
            // negative or NaN fails the check and the error reporter is called with the formatted
            // value.
            if (!(SizeUtils.getX(velocityLimit) > 0f) || !(SizeUtils.getY(velocityLimit) > 0f)) {
                ErrorReporter.throwIllegalArgument(
                    "maximumVelocity should be a positive value. " +
                        "You specified=" + SizeUtils.format(velocityLimit)
                )
                throw NullPointerException()
            }
            // Each axis computes its velocity capped by its own component of the limit.
            val velX = flingHolder.xTracker.calculateVelocity(SizeUtils.getX(velocityLimit))
            val velY = flingHolder.yTracker.calculateVelocity(SizeUtils.getY(velocityLimit))
            val flingPacker = com.facebook.appevents.l_2.d(velX, velY)
            // Clearing both trackers' samples and indexes and the last event time makes the next
            // gesture start from empty history.
            flingHolder.xTracker.samples.fill(null)
            flingHolder.xTracker.sampleIndex = 0
            flingHolder.yTracker.samples.fill(null)
            flingHolder.yTracker.sampleIndex = 0
            flingHolder.lastEventTime = 0L
            val delegate = flingContext.velocityChannel
            // Without a velocity channel the velocity is computed and the trackers are reset, but
            // nothing is sent.
            if (delegate != null) {
                val emptyScope = FlingConstants.emptyScope
                // A NaN component is sent as 0, so the receiver never gets NaN on either axis.
                val x = if (java.lang.Float.isNaN(SizeUtils.getX(flingPacker))) {
                    0.0f
                } else SizeUtils.getX(flingPacker)
                val y = if (java.lang.Float.isNaN(SizeUtils.getY(flingPacker))) {
                    0.0f
                } else SizeUtils.getY(flingPacker)
                // trySend does not suspend, and its result is not checked.
                delegate.trySend(FlingDelta(com.facebook.appevents.l_2.d(x, y)))
            }
            Unit
        }
        15 -> {
            val holder = input as FlingDeltaHolder
            val vel = holder.packedValue
            val flingContext = arg as ScrollableState
            // With reverseDirection the velocity is multiplied by -1 before the axis is picked.
            val direction = if (flingContext.reverseDirection) -1.0f else 1.0f
            val adjustedVelocity = OffsetUtils.times(direction, vel)
            val scrollable = flingContext.orientation
            val emptyScope = FlingConstants.emptyScope
            // Only the main-axis component is used: Y for vertical, X for anything else.
            val scrollVel = if (scrollable == Orientation.Vertical) {
                OffsetUtils.getY(adjustedVelocity)
            } else {
                OffsetUtils.getX(adjustedVelocity)
            }
            val holderTask = owner as ScrollAction
            when (holderTask.type) {
                // Type 0 hands the scalar velocity straight to a scroll callback; any other type
                // converts it through the animator instead.
                0 -> (holderTask.target as ScrollCallback).onScroll(scrollVel)
                else -> {
                    val animator = holderTask.target as ScrollAnimator
                    val host = animator.host
                    val offset = animator.toOffset(scrollVel)
                    val hostAnimator = host.animator
                    // The converted offset is written and the velocity state is set to 0 together,
                    // so the animator holds the new position with no leftover velocity.
                    hostAnimator.offsetState.setFloatValue(offset)
                    hostAnimator.velocityState.setFloatValue(0.0f)
                }
            }
            Unit
        }
        16 -> {
            val holder = input as FlingDeltaHolder
            val vel = holder.packedValue
            val flingContext = arg as FlingController
            // Mask 1 is used for horizontal and 2 for any other orientation when building the
            // adjusted velocity.
            val mask = if (flingContext.orientation == Orientation.Horizontal) 1 else 2
            val adjusted = OffsetUtils.copyWith(vel, mask, 0.0f)
            val flingHolder = owner as FlingHolder
            // The source is set to 1 before either path runs, so both the dispatch call and the
            // controller see the same source.
            flingHolder.controller.source = 1
            val flingExecutor = flingHolder.controller.connection
            // The connection is used only when it exists and the state can scroll in at least one
            // direction; otherwise the controller scrolls by itself with source 1.
            if (flingExecutor != null &&
                (flingHolder.controller.state.canScrollForward() || flingHolder.controller.state.canScrollBackward())
            ) {
                flingExecutor.dispatch(adjusted, flingHolder.controller.source, flingHolder.controller.scrollScope)
            } else {
                FlingController.performScroll(flingHolder.controller, flingHolder.controller.coroutineScope, adjusted, 1)
            }
            Unit
        }
        17 -> {
            val time = (input as Number).toLong()
            val holder = owner as FloatHolder
            val velocity = holder.pendingDelta
            // The pending delta is cleared before the callback runs, so deltas added during the
            // callback start a new total instead of being lost or counted twice.
            holder.pendingDelta = 0.0f
            val callback = arg as (Any?) -> Any?
            callback.invoke(velocity)
            Unit
        }
        18 -> {
            val cause = input as Throwable?
            (owner as ErrorCallback).invoke(cause)
            val handler = arg as SessionCacheManager
            (handler.channel as ChannelImpl<Any?>).close(cause)
            var element: Unit? = Unit
            // Hand every element still buffered in the channel to the undelivered-element handler
            while (true) {
                // Draining ends at the first null from tryReceive, which covers an empty channel,
                // a failed receive, and a buffered null element.
                val next = (handler.channel as ChannelImpl<Any?>).tryReceive().getOrNull()
                if (next != null) {
                    ExceptionHandler.onUndeliveredElement.invoke(next, cause)
                    element = Unit
                } else {
                    element = null
                }
                if (element == null) {
                    break
                }
            }
            Unit
        }
        19 -> {
            val holder = owner as ViewHolder
            val counter = holder.attachCount
            val view = arg as View
            // Insets and attach listeners are installed only when the count is 0; later calls just
            // raise the count, and the handle tagged 4 carries the holder and view.
            if (counter == 0) {
                LayoutNodeHelper.setOnApplyWindowInsetsListener(view, holder.insetsListener)
                // Insets are requested right away only if the view is already attached to a
                // window.
                if (view.isAttachedToWindow) {
                    view.requestApplyInsets()
                }
                view.addOnAttachStateChangeListener(holder.insetsListener)
                ViewCompat.setWindowInsetsAnimationCallback(view, holder.insetsListener)
            }
            holder.attachCount += 1
            DisposableHandle(4, holder, view)
        }
        20 -> {
            val scope = input as PointerInputScope
            val items = owner as ArrayList<ItemState>
            val childCount = items.size
            var sizeIdx = 0
            while (sizeIdx < childCount) {
                val item = items[sizeIdx]
                // Int.MIN_VALUE marks an item that has not been positioned yet, so placement
                // throws instead of using that size.
                if (item.mainAxisLayoutSize == Int.MIN_VALUE) {
                    throw IllegalArgumentException("position() should be called first")
                }
                val placeable = item.placeables
                val placeableCount = placeable.size
                var placeablesIdx = 0
                while (placeablesIdx < placeableCount) {
                    val curPlaceable = placeable[placeablesIdx] as PointerInputNode
                    // Offsets are stored flat as x,y pairs, so placeable i reads slots 2i and
                    // 2i+1.
                    val spanIndex = placeablesIdx * 2
                    val offsets = item.placeableOffsets
                    var indexBase = IntMath.pack(offsets[spanIndex], offsets[spanIndex + 1])
                    val reverseLayout = item.reverseLayout
                    val isVertical = item.isVertical
                    // The packed value holds x in the upper 32 bits and y in the lower 32 bits.
                    val hi = (indexBase shr 32).toInt()
                    val lo = (indexBase and 4294967295L).toInt()
                    // Mirror the offset along the main axis when the layout is reversed
                    if (reverseLayout) {
                        // Only the main-axis coordinate is mirrored; for a vertical item of main
                        // size 100 with y 10 and height 20, y becomes 100 - 10 - 20 = 70, while x
                        // stays the same.
                        val hi1 = if (isVertical) hi else
                            item.mainAxisLayoutSize - hi - (if (isVertical) curPlaceable.height else curPlaceable.width)
                        val lo1 = if (isVertical) item.mainAxisLayoutSize - lo -
                            (if (isVertical) curPlaceable.height else curPlaceable.width) else lo
                        indexBase = IntMath.pack(hi1, lo1)
                    }
                    val finalOffset = IntOffsetMath.plus(indexBase, item.visualOffset)
                    if (isVertical) {
                        // Vertical items use the plain layer placement; horizontal ones use the
                        // relative variant.
                        PointerInputScope.placeWithLayer(scope, curPlaceable, finalOffset)
                    } else {
                        PointerInputScope.placeRelativeWithLayer(scope, curPlaceable, finalOffset)
                    }
                    placeablesIdx++
                }
                sizeIdx++
            }
            (arg as State<*>).value
            Unit
        }
        21 -> {
            val context = owner as Context
            val appContext = context.applicationContext
            val listener = arg as ConfigChangeListener
            // The listener is registered on the application context, while the handle tagged 5
            // carries the context that was passed in.
            appContext.registerComponentCallbacks(listener)
            DisposableHandle(5, context, listener)
        }
        22 -> {
            val context = owner as Context
            val appContext = context.applicationContext
            val callback = arg as ComponentCallbacks
            // Same as case 21 with a component-callbacks object, and the handle is tagged 6.
            appContext.registerComponentCallbacks(callback)
            DisposableHandle(6, context, callback)
        }
        23 -> {
            val holder = arg as SetHolder
            val source = DispatchSupplier(holder, 21)
            val glue = owner as CompositionHost
            // Wraps the set holder in a supplier tagged 21 and pairs it with the composition host
            // in a new root holder.
            ComposeRootHolder(glue, source)
        }
        24 -> {
            val observerHolder = owner as ComposeRootHolder
            synchronized(observerHolder.lock) {
                // The disposed flag is set under the same lock that guards the observer list, so
                // all of the teardown happens as one step.
                observerHolder.disposed = true
                val outer = observerHolder.observers
                val debugLog = outer.size
                if (debugLog > 0) {
                    val holders = outer.content
                    var debugListener = 0
                    // A do-while loop is safe here only because the size was checked above.
                    do {
                        // Observers are held weakly, so any that were already collected are
                        // skipped.
                        val task: ObserverEntry? =
                            (holders[debugListener] as WeakReference<*>).get() as
                                ObserverEntry?
                        if (task != null) {
                            val listenerHandle = task.handle
                            if (listenerHandle != null) {
                                task.release(listenerHandle)
                                // Clearing the handle after releasing it means the same handle is
                                // not released again through this entry.
                                task.handle = null
                            }
                        }
                    } while (++debugListener < debugLog)
                }
                observerHolder.observers.clear()
            }
            // The runner's handle is released after the lock is dropped.
            val composer = (arg as SetHolder).runner
            composer.handle.release()
            Unit
        }
        25 -> unregister(input)
        26 -> {
            val disposables = owner as FrameCallbackHolder
            (disposables.choreographer as Choreographer).removeFrameCallback(arg as ListenerHandle)
            Unit
        }
        27 -> {
            val owner2 = input as ActivityContext
            val holderTask = owner as LifecycleBinder
            // Once the binder is disposed, the call does nothing.
            if (!holderTask.disposed) {
                val callback = owner2.lifecycleOwner.lifecycle
                val lifecycleObserver = arg as ComposableLambda
                holderTask.content = lifecycleObserver
                // On the first call the binder records the lifecycle and observes it; on later
                // calls the content goes straight into the composition once the new owner's
                // lifecycle is at least CREATED.
                if (holderTask.lifecycle == null) {
                    holderTask.lifecycle = callback
                    callback.addObserver(holderTask)
                } else if ((callback as LifecycleRegistry).currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                    val flow = LifecycleObserverTask(holderTask, lifecycleObserver, 1)
                    val registry = ComposableLambda(-2000640158,
                        true, flow)
                    holderTask.composition.setContent(registry)
                }
            }
            Unit
        }
        28 -> {
            val dividerState = input as DividerState?
            val callback = arg as (Any?) -> Any?
            if (owner as DividerState? != dividerState) {
                callback.invoke(dividerState)
            }
            Unit
        }
        else -> {
            val keyEvent = (input as KeyEventWrapper).nativeKeyEvent
            val holderTask = owner as Selection
            // Only the back key (code 4) while the selection mode is Selection clears the
            // selection, by passing null to the callback.
            val negative = holderTask.selected() == SelectionMode.Selection &&
                keyEvent.keyCode == 4 &&
                KeyMatcher.matches(KeyEventUtils.typeOf(keyEvent), 1)
            if (negative) {
                val callback = arg as SelectionCallback
                callback.update(null)
                // Returns true when the key was handled and false otherwise.
                true
            } else {
                false
            }
        }
    }
}
