/*
 * Acts as a zero-argument function that, on each call, casts `receiver` to the type chosen by
 * `kind` and reads its current state. Some kinds return a value built from that state, such as an
 * orientation, an iterator, a database helper, a coroutine scope, a `Calendar`, a scroll state or
 * a packed size. The others perform a side effect and return `DispatchContext.INSTANCE` as a
 * unit-like result. These include bumping a snapshot version, searching for focus through modifier
 * nodes, invalidating locals, layout or placement, and cancelling or clearing state. Because
 * nothing is cached between calls, one instance can be invoked many times and each call sees the
 * receiver as it is then; `DivAdapter` relies on this with kind 0.
 */
package app.ui.dispatch

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.recyclerview.widget.RecyclerView
import collection.ObjectVector
import collection.VectorList
import common.DispatchContext
import coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import datetime.DateValue
import debug.DebugLog
import divview.PagerContainer
import divview.PagerScrollHelper
import filestore.ActiveFiles
import focus.FocusActions
import focus.FocusFallback
import focus.FocusTarget
import app.state.AnimationFactory
import foundation.FlingBehavior
import gestures.ClickHandler
import gestures.FocusableNode
import gestures.LongClickHandler
import input.StateHolder
import input.ValueNode
import layout.SlotInfo
import layout.SubcomposeOwner
import modifier.ModifierNode
import modifierlocal.LocalKey
import modifierlocal.LocalManager
import motion.DecaySpec
import node.Coordinator
import node.DelegatingModifierNode
import node.LayoutDelegate
import node.LocalConsumerNode
import node.MeasureHandler
import node.MeasurePass
import node.NodeTraversal
import pager.ScrollState
import pager.SelectionHolder
import platform.ActionHolder
import platform.Locals
import platform.PlatformSession
import scroll.Orientation
import scroll.ScrollableNode
import selection.SelectionController
import selection.SelectionState
import sqlite.DatabaseHolder
import sqlite.DatabaseOpenHelper
import sqlite.DbSQLiteOpenHelper
import state.VersionTracker
import text.TextSource
import toggle.ToggleNode
import unit.Dimensions
import unit.PackedSize
import unit.ScreenDensity
import java.io.File
import java.util.Calendar
import java.util.HashSet

/**
 * `receiver` is cast without checks, so it must have the type its `kind` expects, or `invoke`
 * throws `ClassCastException`.
 */
class DispatchSupplier(val receiver: Any?, val kind: Int) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val receiver = receiver
        val kind = kind
        val any: Any?
        when (kind) {
            // Reads the adapter's orientation at call time, so a page holding this supplier sees
            // later changes to it.
            0 -> any = (receiver as DivAdapter).orientation
            1 -> {
                val pager = receiver as PagerContainer
                val recyclerView: RecyclerView? = pager.recyclerView
                // No helper is built until the pager has a `RecyclerView`; until then the result
                // is null.
                any = if (recyclerView == null) null else PagerScrollHelper(recyclerView, pager)
            }
            2 -> {
                val tracker = receiver as VersionTracker
                val expected = tracker.expectedVersion
                val version: ParcelableSnapshotMutableIntState = tracker.version
                // Bumps the version only while it still equals the expected one. With expected 3
                // and version 3 it becomes 4; a second call finds 4 and changes nothing, so each
                // expected value yields at most one increment.
                if (expected == version.i()) {
                    version.j(version.i() + 1)
                }
                any = DispatchContext.INSTANCE
            }
            // Unchecked cast: the receiver must be an object array, and the iterator walks it in
            // index order.
            3 -> any = (receiver as Array<Any?>).iterator()
            4 -> {
                val config = receiver as DatabaseOpenHelper
                val name = config.databaseName
                val callback = config.openCallback
                val context: Context = config.appContext
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only when a name exists and the flag is set. A
                // null name goes to the else branch, which gives `SQLiteOpenHelper` an in-memory
                // database.
                if (name != null && config.useNoBackupDirectory) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    // The absolute path under `noBackupFilesDir` replaces the bare name, so the
                    // file is not created in the default databases directory.
                    helper = DbSQLiteOpenHelper(context, absolutePath, DatabaseHolder(), callback)
                } else {
                    helper = DbSQLiteOpenHelper(context, name, DatabaseHolder(), callback)
                }
                // The write-ahead-logging setting is copied onto every helper built here, on both
                // branches.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                any = helper
            }
            // The kotlinx `CoroutineScope(context)` factory adds a `Job` when the context has
            // none; otherwise the new scope shares the receiver's `Job`, so cancelling one cancels
            // the other.
            5 -> any = kotlinx.coroutines.CoroutineScope((receiver as CoroutineScope).coroutineContext)
            6 -> {
                val holder = receiver as AnimationFactory
                val source = holder.source
                // Caches the source's current value as a `Long`, or 0 when there is no source.
                holder.cachedValue = if (source != null) (source.valueState.value as Number).toLong() else 0L
                any = DispatchContext.INSTANCE
            }
            7 -> {
                (receiver as ClickHandler).onClick.invoke()
                // Returns true to report the click as handled.
                any = true
            }
            8 -> {
                val function0 = (receiver as LongClickHandler).onLongClick
                // A null long-click handler is skipped, yet the call still reports true.
                function0?.invoke()
                any = true
            }
            9 -> {
                // Looks for the first focus target, first through this node's delegates, then through its children.
                val focusable: ModifierNode = receiver as FocusableNode
                // `current` walks this node's delegates; `pending` holds extra matching delegates
                // when a node has more than one, so they are visited later in stack order.
                var current: ModifierNode? = focusable.node
                var pending: ObjectVector? = null
                var found = false
                while (true) {
                    val fallback = FocusFallback.DEFAULT
                    found = false
                    // Once the delegates are exhausted (`current` is null), the search moves to
                    // the child nodes. It throws if the starting node is detached.
                    if (current == null) {
                        val start = focusable.node
                        if (!start.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // A depth-first stack with room for 16 entries to start; `removeAt(size -
                        // 1)` pops the most recently pushed branch.
                        val branches = ObjectVector(arrayOfNulls<ModifierNode>(16))
                        val firstChild = start.child
                        // With no direct child, `NodeTraversal.addChildren` seeds the stack from
                        // the start node; otherwise only the first child is pushed and its chain
                        // is walked below.
                        if (firstChild == null) {
                            NodeTraversal.addChildren(branches, start)
                        } else {
                            branches.add(firstChild)
                        }
                        search@ while (branches.isNotEmpty()) {
                            var candidate: ModifierNode? = branches.removeAt(branches.size - 1) as ModifierNode
                            // If no node below has the 0x400 kind bit, this chain is not scanned;
                            // only its children are pushed.
                            if ((candidate!!.aggregateChildKinds and 0x400) == 0) {
                                NodeTraversal.addChildren(branches, candidate)
                                continue
                            }
                            // Walks along the chain to the first node carrying the 0x400 bit, then
                            // looks through that node and its delegates.
                            while (candidate != null) {
                                if ((candidate.kinds and 0x400) != 0) {
                                    var delegates: ObjectVector? = null
                                    while (candidate != null) {
                                        if (candidate is FocusTarget) {
                                            // The first `FocusTarget` reached settles the result:
                                            // an already focused target is asked to take the
                                            // request, any other is searched with direction 7 and
                                            // the default fallback.
                                            found = if (candidate.focusState().isFocused) {
                                                FocusActions.performRequest(candidate)
                                            } else {
                                                FocusActions.performSearch(candidate, 7, fallback)
                                            }
                                            break@search
                                        }
                                        if ((candidate.kinds and 0x400) != 0 && candidate is DelegatingModifierNode) {
                                            var delegate = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kinds and 0x400) != 0) {
                                                    // A single matching delegate replaces `candidate` in
                                                    // place and the loop continues. A second one moves
                                                    // `candidate` and every further match onto the
                                                    // `delegates` stack.
                                                    if (++count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (delegates == null) {
                                                            delegates = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (candidate != null) {
                                                            delegates.add(candidate)
                                                            candidate = null
                                                        }
                                                        delegates.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // A null pop ends this node's delegates without a target,
                                        // and the code then stops scanning this chain.
                                        candidate = NodeTraversal.pop(delegates)
                                    }
                                    // Only the first 0x400 node of a chain is examined; nodes
                                    // further down the same chain are not.
                                    break
                                }
                                candidate = candidate.child
                            }
                        }
                        // Leaves the outer loop after the child search; `found` stays false if no
                        // target was reached.
                        break
                    }
                    // Same delegate expansion as in the child search, applied to the node's own
                    // delegate chain.
                    if (current !is FocusTarget) {
                        var count = 0
                        if ((current.kinds and 0x400) != 0 && current is DelegatingModifierNode) {
                            var delegate = current.delegate
                            while (delegate != null) {
                                if ((delegate.kinds and 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            pending.add(current)
                                            current = null
                                        }
                                        pending.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // Pops the next pending delegate; null sends the next pass to the child
                        // search.
                        current = NodeTraversal.pop(pending)
                        continue
                    }
                    found = if (current.focusState().isFocused) {
                        FocusActions.performRequest(current)
                    } else {
                        FocusActions.performSearch(current, 7, fallback)
                    }
                    break
                }
                // The result is a `Boolean`: whether the focus request or search succeeded.
                any = found
            }
            10 -> any = (receiver as StateHolder).heldValue
            11 -> any = (receiver as ValueNode).currentValue()
            12 -> {
                val key = Locals.density
                val node = receiver as ScrollableNode
                // Density is read from the composition local at this node each time, so the decay
                // and fling behaviour always match the current density.
                val density = NodeTraversal.currentValueOf(node, key) as ScreenDensity
                val decay = DecaySpec(density)
                val fling = FlingBehavior(decay)
                // Replaces the default fling behaviour in place instead of returning it.
                node.defaultFling.behavior = fling
                any = DispatchContext.INSTANCE
            }
            13 -> {
                val lock = ActiveFiles.LOCK
                val file = receiver as File
                // The shared path set is changed only while holding `ActiveFiles.LOCK`; removing a
                // path that is not there has no effect.
                synchronized(lock) {
                    ActiveFiles.paths.remove(file.absolutePath)
                }
                any = DispatchContext.INSTANCE
            }
            14 -> {
                val state = (receiver as SubcomposeOwner).subcomposeState()
                val root = state.root
                val childCount = (root.children() as VectorList).vector.size
                // Acts only when the cached child count differs from the root's real child count.
                // For example, cached 3 against 4 children marks every slot to recompose; equal
                // counts change nothing.
                if (state.childCount != childCount) {
                    val iterator = state.slots.entries.iterator()
                    while (iterator.hasNext()) {
                        ((iterator.next() as Map.Entry<*, *>).value as SlotInfo).forceRecompose = true
                    }
                    // Avoids asking again for a remeasure that is already pending.
                    if (!root.layoutDelegate.measurePending) {
                        MeasureHandler.requestRemeasure(root, false, 7)
                    }
                }
                any = DispatchContext.INSTANCE
            }
            15 -> {
                val manager = receiver as LocalManager
                var i = 0
                // The scheduled flag is cleared before processing, so a later invalidation can
                // schedule this work again.
                manager.invalidateScheduled = false
                val set = HashSet<Any?>()
                val layoutNodes = manager.layoutNodes
                val layoutCount = layoutNodes.size
                val layoutKeys = manager.layoutNodeKeys
                if (layoutCount > 0) {
                    val content = layoutNodes.content
                    var j = 0
                    // `layoutNodes` and `layoutNodeKeys` are parallel lists: index `j` pairs a
                    // node with the key it changed. Detached heads are skipped.
                    do {
                        val layoutNode = content[j] as MeasureHandler
                        val key = layoutKeys.content[j] as LocalKey
                        val head = layoutNode.nodes.head as ModifierNode
                        if (head.isAttached) {
                            LocalManager.invalidateConsumers(head, key, set)
                        }
                    } while (++j < layoutCount)
                }
                // Both lists are cleared together so their indices stay paired for the next batch.
                layoutNodes.clear()
                layoutKeys.clear()
                val modifierNodes = manager.modifierNodes
                val modifierCount = modifierNodes.size
                val modifierKeys = manager.modifierNodeKeys
                if (modifierCount > 0) {
                    val content = modifierNodes.content
                    // Same pairing for modifier nodes and their keys, indexed by `i`. The do-while
                    // loops run only when the count guard is positive.
                    do {
                        val node: ModifierNode = content[i] as LocalConsumerNode
                        val key = modifierKeys.content[i] as LocalKey
                        if (node.isAttached) {
                            LocalManager.invalidateConsumers(node, key, set)
                        }
                    } while (++i < modifierCount)
                }
                modifierNodes.clear()
                modifierKeys.clear()
                // Consumers are collected in a `HashSet` first, so one reached through several
                // keys or nodes is updated only once, after both lists are processed.
                for (consumer in set) {
                    (consumer as LocalConsumerNode).updateLocalConsumers()
                }
                any = DispatchContext.INSTANCE
            }
            16 -> {
                val delegate = (receiver as MeasureHandler).layoutDelegate
                delegate.measurePass.layoutPending = true
                val lookahead = delegate.lookaheadPass
                // The lookahead pass exists only for some nodes, so its flag is set only when it
                // is present.
                if (lookahead != null) {
                    lookahead.lookaheadLayoutPending = true
                }
                any = DispatchContext.INSTANCE
            }
            17 -> {
                val pass = receiver as MeasurePass
                val delegate = pass.owningDelegate
                var i = 0
                // Placement numbering restarts at 0 for this layout pass.
                delegate.nextPlaceOrder = 0
                val children = delegate.layoutNode.childVector()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var j = 0
                    do {
                        val childPass = (content[j] as MeasureHandler).layoutDelegate.measurePass
                        childPass.previousPlaceOrder = childPass.placeOrder
                        // `Int.MAX_VALUE` marks the child as not placed yet; `placeChildren` below
                        // gives placed children real orders, and the old order is kept for
                        // comparison.
                        childPass.placeOrder = Int.MAX_VALUE
                        childPass.isPlaced = false
                        // A usage state of 2 becomes 3 before placement; other states are left as
                        // they are.
                        if (childPass.usageState == 2) {
                            childPass.usageState = 3
                        }
                    } while (++j < childCount)
                }
                val sameDelegate = pass.owningDelegate
                val lineChildren = sameDelegate.layoutNode.childVector()
                val lineCount = lineChildren.size
                if (lineCount > 0) {
                    val content = lineChildren.content
                    var j = 0
                    do {
                        (content[j] as MeasureHandler).layoutDelegate.measurePass.alignmentLines.usedDuringLayout = false
                    } while (++j < lineCount)
                }
                pass.innerCoordinator().measureResult().placeChildren()
                val layoutNode = sameDelegate.layoutNode
                val placed = layoutNode.childVector()
                val placedCount = placed.size
                if (placedCount > 0) {
                    val content = placed.content
                    var j = 0
                    do {
                        val child = content[j] as MeasureHandler
                        // A child whose order changed invalidates this node's placement and its
                        // parent's layout. A child still at `Int.MAX_VALUE` was not placed this
                        // time, so it is marked not placed; a child that moved from order 0 to 1
                        // only triggers the invalidations.
                        if (child.layoutDelegate.measurePass.previousPlaceOrder != child.placeOrder()) {
                            layoutNode.invalidatePlacement()
                            layoutNode.invalidateParentLayout()
                            if (child.placeOrder() == Int.MAX_VALUE) {
                                child.layoutDelegate.measurePass.markNotPlaced()
                            }
                        }
                    } while (++j < placedCount)
                }
                val finalChildren = layoutNode.childVector()
                val finalCount = finalChildren.size
                if (finalCount > 0) {
                    val content = finalChildren.content
                    // Reuses `i`, still 0 here, to record this pass's alignment-line usage for
                    // comparison in the next pass.
                    do {
                        val lines = (content[i] as MeasureHandler).layoutDelegate.measurePass.alignmentLines
                        lines.previouslyUsedDuringLayout = lines.usedDuringLayout
                    } while (++i < finalCount)
                }
                any = DispatchContext.INSTANCE
            }
            18 -> {
                val delegate = receiver as LayoutDelegate
                // Hands the delegate's pending request to its owner.
                delegate.requireOwner().onRequest(delegate.pendingRequest)
                any = DispatchContext.INSTANCE
            }
            19 -> {
                val parent = (receiver as Coordinator).parentCoordinator
                // No parent means nothing to invalidate.
                parent?.invalidateLayer()
                any = DispatchContext.INSTANCE
            }
            20 -> {
                // `graphicsScope` is one shared scope: the receiver block writes into it, so
                // values left by an earlier call remain unless the block overwrites them.
                val scope = Coordinator.graphicsScope
                (receiver as Function1<Any?, Any?>).invoke(scope)
                // The outline is computed after the block runs, so it reflects the shape, size,
                // direction and density the block just set.
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                any = DispatchContext.INSTANCE
            }
            21 -> {
                (receiver as PlatformSession).coroutineScope.cancel(null)
                any = DispatchContext.INSTANCE
            }
            22 -> {
                (receiver as ActionHolder).pending = null
                any = DispatchContext.INSTANCE
            }
            23 -> {
                // Each call builds a fresh `Calendar` in the fixed zone from `DateValue`, so
                // callers may change it freely.
                val instance = Calendar.getInstance(DateValue.TIME_ZONE)
                instance.timeInMillis = (receiver as DateValue).millis
                any = instance
            }
            24 -> {
                val node = receiver as ToggleNode
                (node.onValueChange as Function1<Any?, Any?>).invoke(!node.checked)
                any = DispatchContext.INSTANCE
            }
            // Returns the receiver itself.
            25 -> any = receiver as TextSource?
            26 -> {
                val idle = SelectionState.IDLE
                (receiver as SelectionController).selectionState.value = idle
                any = DispatchContext.INSTANCE
            }
            27 -> any = (receiver as SelectionHolder).current()
            // Builds a new scroll state on each call, starting at offset 0 in the given
            // orientation.
            28 -> any = ScrollState(receiver as Orientation, 0.0f)
            else -> {
                // Every `kind` outside 0..28, negative values included, ends here and packs width
                // and height into one `PackedSize`.
                val dimensions = receiver as Dimensions
                val packed = DebugLog.pack(dimensions.width, dimensions.height)
                any = PackedSize(packed)
            }
        }
        return any
    }
}
