// Stand-in for Jetpack Compose's material3 internals (see README): anchored dragging without
// gestures (a state that moves between named anchors), and the pieces of the snackbar host.
package androidx.compose.material3.internal

import androidx.compose.runtime.mutableStateOf

/** The anchors a draggable component can settle at, each with its offset. */
interface DraggableAnchors<T> {
    fun positionOf(value: T): Float
    fun hasAnchorFor(value: T): Boolean
}

class MapDraggableAnchors<T>(private val anchors: Map<T, Float>) : DraggableAnchors<T> {
    override fun positionOf(value: T): Float = anchors[value] ?: Float.NaN
    override fun hasAnchorFor(value: T): Boolean = anchors.containsKey(value)
}

class DraggableAnchorsConfig<T> {
    /** The anchors added so far (obfuscated a). */
    @JvmField
    val a = LinkedHashMap<T, Float>()

    infix fun T.at(position: Float) {
        a[this] = position
    }
}

class AnchoredDraggableState<T>(initialValue: T, val confirmValueChange: (T) -> Boolean = { true }) {
    /** A made-up name in the tree for confirmValueChange. */
    val confirmChange: (T) -> Boolean get() = confirmValueChange

    /** The state holding the current value (obfuscated h). */
    val currentValueState = mutableStateOf(initialValue)
    val h get() = currentValueState

    var anchors: DraggableAnchors<T> = MapDraggableAnchors(emptyMap())
        private set

    val currentValue: T get() = currentValueState.value
    var targetValue: T = initialValue
        private set

    fun updateAnchors(newAnchors: DraggableAnchors<T>, newTarget: T = targetValue) {
        anchors = newAnchors
        targetValue = newTarget
    }

    /** Moves to targetValue at once, if confirmValueChange allows it. */
    suspend fun animateTo(targetValue: T) {
        if (!confirmValueChange(targetValue)) return
        this.targetValue = targetValue
        currentValueState.value = targetValue
    }
}

/** An interaction source whose press positions are moved by delta (positions are not kept here). */
class MappedInteractionSource(val underlyingInteractionSource: Any?, val delta: Long)

/** The items the snackbar host keeps while one message fades out and the next fades in. */
class FadeInFadeOutState<T> {
    var current: Any? = Any()
    val items = ArrayList<T>()
}
