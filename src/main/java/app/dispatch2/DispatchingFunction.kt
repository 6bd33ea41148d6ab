/*
 * Packs many unrelated one-argument callbacks into a single Function1 class: invoke switches on
 * caseId and runs that case's body against the captured target. Branches 0 through 28 are
 * numbered, and every other caseId, including negatives, falls to the final MeasureHandler branch.
 * Each branch casts p1 and target to the types it needs, so a target paired with the wrong caseId
 * fails with ClassCastException. Side-effect branches return Unit, and the rest return a computed
 * value such as a consumed scroll delta, a Boolean, a String or an adapter. target and caseId are
 * fixed at construction, and commitValue serves only case 28.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.dispatch2

import android.os.CancellationSignal
import android.view.Choreographer.FrameCallback
import androidx.compose.foundation.lazy.layout.H_2
import androidx.compose.foundation.lazy.layout.N_2
import androidx.compose.foundation.lazy.layout.y_2
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.work.m_2
import animation.FloatProvider
import app.grammar.ui.SwitchLambda
import com.velvovik.internal.services.k_2
import com.google.android.gms.appset.AppSetIdInfo
import androidx.collection.MutableObjectIntMap
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import events.PointerSample
import kotlinx.serialization.builtins.serializer
import filters.FilterHolder
import fonts.CurvePoint
import fonts.FontResolver
import foundation.ContinuationCallback
import foundation.HandleType
import foundation.ScrollPosition
import graphics.DrawScopeHolder
import graphics.LayerScope
import graphics.LayerSettings
import graphics.VertexData
import ads.tasks.PointerHandler
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.TypeReference
import kotlin.jvm.internal.Lambda
import listeners.VariableListenerA
import listeners.VariableListenerB
import measure.MeasureHandler
import node.LayoutElement
import node.LayoutElements
import nodes.Node
import observers.CallbackIterator
import ranges.PredicateHolder
import kotlin.reflect.KTypeProjection
import registry.EventRegistry
import androidx.compose.runtime.Recomposer
import runtime.FrameClock
import runtime.FrameHandler
import runtime.LayoutScope
import androidx.compose.runtime.RecomposerState
import runtime.StateValue
import selection.HandleInfo
import selection.PointerResolver
import selection.SelectionKeys
import semantics.ChannelHolder
import semantics.ChannelScope
import semantics.ChannelWriter
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import app.ui.units.ConstraintsHolder2
import app.ui.units.IntOffsetValue                     

/**
 * One-argument function shared by several unrelated lambdas; [caseId] selects
 * which body runs, and [target] is the object that body captured.
 */
class DispatchingFunction(
    @JvmField val target: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val scope = p1 as DrawScopeHolder
            (target as SwitchLambda).invoke(scope, null)
            // The explicit Unit keeps the when-expression's result Unit for side-effect branches,
            // whatever the called function returns.
            Unit
        }
        1 -> {
            val scope = p1 as ChannelScope
            val key = SelectionKeys.handleInfoKey
            val handle = HandleType.Cursor
            val position = (target as PointerResolver).position()
            // Publishes the cursor handle at the resolver's current position under the handle-info
            // key of the semantics scope.
            scope.set(key, HandleInfo(handle, position, 2, true))
            Unit
        }
        2 -> {
            val data = (p1 as VertexData).values
            target as LayoutElement
            // The matrix update is reached only for attached elements, so a detached element
            // ignores the incoming vertex values.
            if (target.isAttached()) {
                LayoutElements.requireOwner(target).updateMatrix(target, data)
            }
            Unit
        }
        3 -> {
            val delta = (p1 as Number).toFloat()
            target as ScrollPosition

            val newOffset = target.track.floatValue + delta
            val maxOffset = target.scrollBound.floatValue
            // Clamps the move so track stays within 0..scrollBound and returns only the part
            // actually applied. Example: track 90, bound 100, delta 15 gives newOffset 105 and
            // consumed 10. Track 20, delta -30 gives newOffset -10 and consumed -20, so track ends
            // at 0.
            val consumed = if (newOffset > maxOffset) target.scrollBound.floatValue - target.track.floatValue
            else if (newOffset < 0f) -target.track.floatValue
            else delta

            target.track.floatValue = target.track.floatValue + consumed
            consumed
        }
        4 -> {
            val event = p1 as PointerSample
            target as PointerHandler
            target.onPointerEvent(event)
            Unit
        }
        5 -> (p1 as Throwable?).let { cause ->
            target as CancellationSignal
            // Only a non-null cause cancels the signal, so normal completion leaves it untouched.
            cause?.let { target.cancel() }
            Unit
        }
        6 -> {
            val scope = p1 as ChannelScope
            target as ChannelHolder
            ChannelWriter.write(scope, target.value)
            Unit
        }
        7 -> {
            val list = p1 as MutableList<Any?>
            // The produced value must be a Float or the cast throws, and true mirrors
            // MutableList.add's result.
            list.add((target as N_2).invoke() as Float)
            true
        }
        8 -> {
            p1 as LayoutScope
            // p1 is only type-checked. The adapter wraps the target, and cases 8 and 9 differ only
            // in the target type and the second argument.
            ScopeAdapter(target as y_2, 2)
        }
        9 -> {
            p1 as LayoutScope
            ScopeAdapter(target as H_2, 4)
        }
        10 -> (p1 as Throwable?).let { cause ->
            target as m_2
            if (cause == null) {
                // With no cause, the require throws IllegalArgumentException unless isDone already
                // holds.
                require(target.b.isDone)
            } else {
                if (cause is CancellationException) target.b.cancel(true)
                else target.b.setException(cause.cause ?: cause)
            }
            Unit
        }
        11 -> p1.let { ctx ->
            ctx as LayerScope
            target as FloatProvider
            val delta = (target.current() as Number).toFloat()
            val numerator = LayerScaling.numerator(ctx, delta)
            val denominator = LayerScaling.denominator(ctx, delta)
            ctx as LayerSettings
            // A zero denominator yields scale 1 instead of an infinite or NaN ratio. Example:
            // numerator 3 with denominator 0 gives 1f, and numerator 3 with denominator 2 gives
            // 1.5f.
            ctx.setScale(if (denominator == 0f) 1f else numerator / denominator)
            ctx.setOrigin(LayerScaling.origin)
            Unit
        }
        12 -> {
            val oldOffset = p1 as IntOffsetValue
            // The x component is packed into the upper 32 bits.
            (target as ParcelableSnapshotMutableIntState).intValue = (oldOffset.packedValue shr 32).toInt()
            Unit
        }
        13 -> p1.let { ctx ->
            ctx as LayerScope
            target as StateValue<*>
            // The state's value must be a Number, and any numeric type is converted to Float for
            // the alpha.
            val alpha = (target.value as Number).toFloat()
            (ctx as LayerSettings).setAlpha(alpha)
            Unit
        }
        14 -> {
            (p1 as Number).toFloat()
            (target as ConstraintsHolder2).toDp(56)
        }
        15 -> {
            val data = p1 as AppSetIdInfo?
            target as k_2
            // A null info stores null rather than keeping the previous value.
            target.d = data?.id
            Unit
        }
        16 -> {
            val event = p1 as ConsentEvent

            target as EventRegistry
            val netIds = target.dependencies[event.name()]
            val netIt = if (netIds == null) null
            else ArrayList(netIds).iterator()
            if (netIt != null) {
                while (netIt.hasNext()) {
                    val netId = netIt.next()
                    // The cached entry is dropped before its observers run, so they see it gone.
                    target.cache.remove(netId)
                    val callbacks = target.observers[netId]
                    if (callbacks != null) {
                        val it = CallbackIterator(callbacks)
                        while (it.hasNext()) {
                            (it.next() as Function0<*>).invoke()
                        }
                    }
                }
            }
            Unit
        }
        17 -> {
            p1 as Throwable?
            FrameClock.choreographer.removeFrameCallback(target as FrameCallback)
            Unit
        }
        18 -> (p1 as Throwable?).let { cause ->
            val effectCancelled = kotlinx.coroutines.CancellationException("Recomposer effect job completed", cause)

            target as Recomposer
            // Holding stateLock keeps the state, continuation and closeCause updates consistent
            // with other code that locks it.
            synchronized(target.stateLock) {
                val runnerJob = target.runnerJob
                // With a running job, the recomposer moves to ShuttingDown and leaves the final
                // transition to the completion callback. Without one, it records the close cause
                // and goes straight to ShutDown.
                if (runnerJob != null) {
                    target.stateFlow.value = RecomposerState.ShuttingDown
                    runnerJob.cancel(effectCancelled)
                    target.continuation = null
                    runnerJob.invokeOnCompletion(ContinuationCallback(18, target, cause))
                } else {
                    target.closeCause = effectCancelled
                    target.stateFlow.value = RecomposerState.ShutDown
                }
            }
            Unit
        }
        19 -> {
            target as FrameHandler
            target.handle(p1)
            Unit
        }
        20 -> {
            val request = p1 as CurvePoint
            target as FontResolver
            // The copy keeps weight, style, synthesis and cache key but passes null as the first
            // argument.
            val copy = CurvePoint(null, request.weight, request.style, request.synthesis, request.cacheKey)
            target.resolve(copy).value
        }
        21 -> {
            val node = p1 as Node
            target as PredicateHolder
            // Returns true exactly when the predicate does not match the node's rand value.
            target.matches(node.rand).not()
        }
        22 -> {
            val value = p1 as String
            target as VariableListenerA
            // Listeners get the value in list order, and an empty list does nothing.
            for (listener in target.listeners) {
                listener.invoke(value)
            }
            Unit
        }
        23 -> {
            val value = p1 as String
            target as VariableListenerB
            for (listener in target.listeners) {
                listener.invoke(value)
            }
            Unit
        }
        24 -> {
            val projection = p1 as KTypeProjection
            target as TypeReference
            val variance = projection.variance
            // A null variance marks a star projection, rendered as "*".
            if (variance == null) {
                "*"
            } else {
                val type = projection.type
                // The nested type renders through toString (the stdlib's own formatter is private).
                val rendered = type.toString()
                // Ordinals follow KVariance order INVARIANT, IN, OUT, so an OUT projection of a
                // type renders as "out " plus that type's toString.
                when (variance.ordinal) {
                    0 -> rendered
                    1 -> "in ".plus(rendered)
                    2 -> "out ".plus(rendered)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        25 -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            target as KSerializer<*>
            builder.annotations = emptyList()
            Unit
        }
        26 -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            // Element order fixes the indices: "type" is element 0 and "value" is element 1.
            builder.element("type", String.serializer().descriptor)
            builder.element(
                "value", buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<${(target as PolymorphicSerializer<*>).baseClass.simpleName}>",
                    SerialKind.CONTEXTUAL, *emptyArray<SerialDescriptor>()
                )
            )
            builder.annotations = emptyList()
            Unit
        }
        27 -> {
            target as FilterHolder
            // With no filter set, every input is accepted.
            target.filter?.accepts(p1) ?: true
        }
        28 -> commitValue(p1)
        else -> {
            val constraints = p1 as ConstraintsHolder2
            target as MeasureHandler
            target.update(constraints)
            Unit
        }
    }

    /** Records a read of [value] against the observer's current scope. */
    private fun commitValue(value: Any?): Any {
        val snapshot = target as SnapshotStateObserver
        synchronized(snapshot.lock) {
            // Both assertions require an active observation with a current scope, otherwise
            // NullPointerException is thrown inside the lock.
            val lastMap = snapshot.currentMap!!
            val scope = lastMap.scope!!
            val token = lastMap.token
            // The reads map is created lazily on the first read and registered under the scope, so
            // later reads in the same scope reuse it.
            val set = lastMap.reads ?: MutableObjectIntMap<Any>().also { observerSet ->
                lastMap.reads = observerSet
                lastMap.scopeReads.put(scope, observerSet)
            }
            lastMap.recordRead(value, token, scope, set)
        }
        return Unit
    }
}
