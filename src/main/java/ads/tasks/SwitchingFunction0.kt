/*
 * Bundles many unrelated zero-argument actions into one Function0. The integer kind chosen at
 * construction selects a branch of invoke, and most branches cast target to the type that branch
 * needs. A kind paired with the wrong target type fails with ClassCastException only when invoke
 * runs, not at construction. Kinds 0 through 28 each have their own branch, and any other kind
 * falls to the last branch. Apart from what the targets hold, no state is kept between calls.
 */
package ads.tasks

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.lazy.layout.U_2
import androidx.lifecycle.S_2
import androidx.lifecycle.c0_2
import androidx.room.SharedSQLiteStatement
import room.RoomStatements
import app.ui.units.ConstraintsHolder2
import brushes.SizeDependentHolder
import callbacks.SwitchingFunction1
import com.velvovik.adapters.exchange.rendering.sdk.b_2
import com.facebook.w_2
import config.AdapterHolder
import config.ConfigHolder
import coroutines.CancellationUtils
import db.SharedDatabase
import descriptors.BuiltDescriptor
import descriptors.OpenPolymorphicKind
import descriptors.SerialDescriptorRef
import factories.SerialDescriptorFactory
import gates.ActionGate
import geometry.PackedSize
import input.EditorViewHolder
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import maps.ObjectHashMap
import node.NodeAction
import node.NodeInvalidation
import nodes.CachedResultNode
import nodes.CachedStateNode
import owners.TaskOwner
import popup.PopupWindowLayout
import progress.ProgressViewModel
import providers.LazyProvider
import refresh.RefreshController
import res.ResourcesContext
import res.WrappedResources
import runtime.CompositeKey
import runtime.KeyMultiMap
import runtime.PendingGroups
import runtime.Recomposer
import runtime.RecomposerState
import saveable.FilterMatcher
import saveable.SaveableValueHolder
import serializers.PolymorphicSerializerHolder
import serialutil.DescriptorHashing
import snapshots.SnapshotHolder
import snapshots.SnapshotRecord
import sqlite.DatabaseHelper
import toggle.DrawNode
import toggle.ToggleState
import work.IndexedTask

/**
 * A [Function0] whose [invoke] runs one of several actions on [target], chosen by [kind].
 */
class SwitchingFunction0(val target: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kind 20 runs the wrapped function and discards its result, so any Function0 can be used
     * where one returning Unit is needed.
     */
    constructor(function: Function0<*>) : this(function, 20)

    override fun invoke(): Any? = when (kind) {
        // Gets the input method manager through the context of the holder's view. The cast throws
        // if that view is not a View.
        0 -> (((target as ValueHolder).view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        // The false argument marks the connection as not a full editor.
        1 -> BaseInputConnection((target as ConnectionViewHolder).view as View, false)
        2 -> {
            val h = target as CachedStateNode
            // The cache is cleared before the three invalidations, so the semantics, measure and
            // draw passes that follow cannot reuse the old result.
            h.cache = null
            NodeInvalidation.invalidateSemantics(h)
            NodeInvalidation.invalidateMeasurement(h)
            NodeInvalidation.invalidateDraw(h)
            true
        }
        3 -> {
            // This is the same sequence as kind 2, for a node of another type.
            val h = target as CachedResultNode
            h.cache = null
            NodeInvalidation.invalidateSemantics(h)
            NodeInvalidation.invalidateMeasurement(h)
            NodeInvalidation.invalidateDraw(h)
            true
        }
        // Returns target itself, with no cast.
        4 -> target
        5 -> {
            val h = target as ToggleState
            // Reads and writes the same state value, so each call flips true to false or false to
            // true.
            h.toggled.value = (!(h.toggled.value as Boolean))
            Unit
        }
        6 -> {
            NodeInvalidation.invalidateDraw(target as DrawNode)
            Unit
        }
        7 -> U_2(target as FilterMatcher, emptyMap<String, List<Any?>>())
        8 -> S_2.i(target as c0_2)
        9 -> RoomStatements.createNewStatement(target as SharedSQLiteStatement)
        10 -> (target as ConstraintsHolder2).resolveSize(125)
        11 -> {
            val h = target as ActionGate
            // The action runs only while blocked is false. A null action is skipped.
            if (!(h.blocked.value as Boolean))
                h.action?.invoke()
            Unit
        }
        12 -> {
            val h = target as PendingGroups
            // Sized to the number of key infos, which is the most distinct keys there can be.
            val mutableX = ObjectHashMap(h.keyInfos.size)
            // Groups key infos by key; a repeated key collects its infos into a list.
            for (item in h.keyInfos) {
                // A null objectKey uses the plain key. Otherwise the key and objectKey form a
                // CompositeKey, so infos with equal keys but different object keys stay apart.
                val key = if (item.objectKey == null) item.key else CompositeKey(item.key, item.objectKey as Any)
                // A negative result means the key is absent; its insertion slot is stored as the
                // bitwise complement.
                val index = mutableX.findInsertIndex(key)
                val inserting = index < 0
                val previous = if (inserting) null else mutableX.values[index]
                // The first info for a key is stored bare, and a second turns the entry into a
                // two-element list. Later infos are appended to that list, so A, B, C under one
                // key give A, then [A, B], then [A, B, C].
                val value: Any = when {
                    previous == null -> item
                    previous is MutableList<*> -> {
                        (previous as MutableList<Any?>).add(item)
                        previous
                    }
                    else -> mutableListOf(previous, item)
                }
                if (inserting) {
                    // For example, index -4 gives slot 3.
                    val insertIndex = index.inv()
                    mutableX.keys[insertIndex] = key
                    mutableX.values[insertIndex] = value
                } else {
                    mutableX.values[index] = value
                }
            }
            KeyMultiMap(mutableX)
        }
        13 -> {
            val h = target as Recomposer
            // The awaiter is derived and the shutdown check is made under stateLock, so the state
            // cannot change between the two.
            val j1 = synchronized(h.stateLock) {
                val awaiter = h.deriveStateLocked()
                // A state at or below ShuttingDown throws a cancellation carrying closeCause
                // instead of resuming.
                if ((h._state.value as RecomposerState) <= RecomposerState.ShuttingDown)
                    throw CancellationUtils.cancellationException("Recomposer shutdown; frame clock awaiter will never resume", h.closeCause)
                awaiter
            }
            // Resumed after the lock is released. A null awaiter means there is nothing to resume.
            j1?.resume(Unit)
            Unit
        }
        14 -> IndexedTask(target as TaskOwner, 1)
        15 -> ((target as LazyProvider).get() as ConfigHolder).value
        16 -> (((target as w_2).b as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        17 -> BaseInputConnection((target as EditorViewHolder).view, false)
        18 -> {
            val h = target as SizeDependentHolder
            // A size is created only when the packed value differs from that constant and is not
            // empty. Otherwise the branch returns null.
            if ((h.sizeState.value as PackedSize).packedValue != 9205357640488583168L && !PackedSize.isEmpty((h.sizeState.value as PackedSize).packedValue))
                h.factory.create((h.sizeState.value as PackedSize).packedValue)
            else null
        }
        19 -> (target as ProgressViewModel).progressValue()
        20 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        21 -> WrappedResources(ResourcesContext.superResources(target as ResourcesContext))
        22 -> {
            val h = target as PolymorphicSerializerHolder
            // Builds a descriptor named kotlinx.serialization.Polymorphic, of open polymorphic
            // kind and with no type parameters. Its builder is a SwitchingFunction1 on the same
            // holder, and the result is wrapped with the holder's baseClass.
            SerialDescriptorRef(SerialDescriptorFactory.buildSerialDescriptor("kotlinx.serialization.Polymorphic", OpenPolymorphicKind.INSTANCE, arrayOf(), SwitchingFunction1(h, 26)), h.baseClass)
        }
        23 -> {
            val h = target as SaveableValueHolder
            // A null value throws IllegalArgumentException before save is called.
            h.saver.save(h,
                h.value ?: throw IllegalArgumentException("Value should be initialized"))
        }
        24 -> {
            do {
                val h = target as SnapshotHolder
                synchronized(h.scopeMaps) {
                    // The flag makes a nested call skip this block while notifications are already
                    // being sent.
                    if (!h.sendingNotifications) {
                        h.sendingNotifications = true
                        try {
                            // The size is read once, so records added during notification are not
                            // visited in this pass.
                            val s = h.scopeMaps.size
                            if (s > 0) {
                                val records = h.scopeMaps.content
                                var i = 0
                                do {
                                    val record = records[i] as SnapshotRecord
                                    // Each invalidated entry is passed to onChanged, then the set
                                    // is cleared, so an entry is reported once per pass.
                                    record.invalidated.forEach(record.onChanged)
                                    record.invalidated.clear()
                                    i++
                                } while (i < s)
                            }
                        } finally {
                            // Reset in finally so that an exception from onChanged does not leave
                            // later notifications skipped.
                            h.sendingNotifications = false
                        }
                    }
                }
            } while (SnapshotHolder.drainChanges(target as SnapshotHolder))
            Unit
        }
        25 -> {
            (target as RefreshController).refresh()
            Unit
        }
        26 -> {
            (target as NodeAction).invoke()
            Unit
        }
        // The hash combines the descriptor with its type parameter descriptors.
        27 -> DescriptorHashing.hashCodeImpl(target as BuiltDescriptor, target.typeParameterDescriptors)
        28 -> {
            // The result is true only when the parent coordinates exist and are attached and the
            // popup content size is non-null. A null parent gives false.
            val h = target as PopupWindowLayout
            (PopupWindowLayout.parentCoordinates(h)
                    ?.isAttached() == true) && h.getPopupContentSize_bOM6tXw() != null
        }
        else -> {
            val e = (target as AdapterHolder).adapter as b_2
            val tracker = e.c as SharedDatabase
            // Opening the database, counting the open and recording the thread all happen under
            // the tracker's lock, so openCount and openThreads stay consistent with database.
            val database = synchronized(tracker) {
                tracker.database = (tracker.helper as DatabaseHelper).writableDatabase
                tracker.openCount++
                (tracker.openThreads as LinkedHashSet<Thread>).add(Thread.currentThread())
                tracker.database!!
            }
            e.U(database)
        }
    }
}
