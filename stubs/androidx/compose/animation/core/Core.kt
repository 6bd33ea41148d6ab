// Stand-in for Jetpack Compose's animation core (see README): there are no frames, so an
// animation reaches its target at once; specs and vectors keep their values and do the arithmetic
// their callers ask for.
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** A transition between states of type S; the stand-in's transitions are always at their target. */
class Transition<S>(initialState: S) {
    private val targetStateHolder = mutableStateOf(initialState)
    private val currentStateHolder = mutableStateOf(initialState)

    var targetState: S
        get() = targetStateHolder.value
        internal set(value) {
            currentStateHolder.value = targetStateHolder.value
            targetStateHolder.value = value
        }
    val currentState: S get() = currentStateHolder.value
    val segment: Segment<S> get() = SegmentImpl(currentState, targetState)

    interface Segment<S> {
        val initialState: S
        val targetState: S
    }

    private class SegmentImpl<S>(override val initialState: S, override val targetState: S) : Segment<S>
}
