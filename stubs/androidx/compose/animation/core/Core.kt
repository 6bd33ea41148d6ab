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

    /** Made-up name in the tree for the target state, as a state. */
    val state: State<S> get() = targetStateHolder
    val segment: Segment<S> get() = SegmentImpl(currentState, targetState)

    interface Segment<S> {
        val initialState: S
        val targetState: S
    }

    private class SegmentImpl<S>(override val initialState: S, override val targetState: S) : Segment<S>
}

/** A fixed-size vector of floats an animation runs on. */
abstract class AnimationVector {
    abstract val size: Int
    abstract operator fun get(index: Int): Float
    abstract operator fun set(index: Int, value: Float)
    abstract fun newVector(): AnimationVector

    // Obfuscated names (`I.r_2`): a get, b size, c newVector, e set (value first).
    fun a(index: Int): Float = get(index)
    fun b(): Int = size
    fun c(): AnimationVector = newVector()
    fun e(value: Float, index: Int) = set(index, value)
}

class AnimationVector1D(var value: Float) : AnimationVector() {
    override val size get() = 1
    override fun get(index: Int) = if (index == 0) value else 0f
    override fun set(index: Int, value: Float) {
        if (index == 0) this.value = value
    }
    override fun newVector() = AnimationVector1D(0f)
}

class AnimationVector2D(var v1: Float, var v2: Float) : AnimationVector() {
    override val size get() = 2
    override fun get(index: Int) = when (index) { 0 -> v1; 1 -> v2; else -> 0f }
    override fun set(index: Int, value: Float) {
        when (index) { 0 -> v1 = value; 1 -> v2 = value }
    }
    override fun newVector() = AnimationVector2D(0f, 0f)
}

/** Converts a value to the vector an animation runs on and back. */
interface TwoWayConverter<T, V : AnimationVector> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T
}

fun <T, V : AnimationVector> TwoWayConverter(convertToVector: (T) -> V, convertFromVector: (V) -> T): TwoWayConverter<T, V> =
    object : TwoWayConverter<T, V> {
        override val convertToVector = convertToVector
        override val convertFromVector = convertFromVector
    }

val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D>
    get() = TwoWayConverter({ AnimationVector1D(it) }, { it.value })

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing: Easing = Easing { it }

interface AnimationSpec<T>

interface FiniteAnimationSpec<T> : AnimationSpec<T>

/**
 * The easing defaults to LinearEasing in this stub; Compose's TweenSpec defaults to
 * FastOutSlowInEasing.
 */
class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = LinearEasing) : FiniteAnimationSpec<T>

class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) : FiniteAnimationSpec<T>

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

/**
 * A float animation. The stand-in has no frames, so the springs it is made from settle at once:
 * at any time the value is the target, the velocity 0, and the duration 0.
 */
interface FloatAnimationSpec : FiniteAnimationSpec<Float> {
    fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long
    fun getEndVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)

    // Obfuscated names (`I.C_2`).
    fun b(initialValue: Float, targetValue: Float, initialVelocity: Float) = getEndVelocity(initialValue, targetValue, initialVelocity)
    fun c(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float) =
        getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    fun e(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float) =
        getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    fun f(initialValue: Float, targetValue: Float, initialVelocity: Float) = getDurationNanos(initialValue, targetValue, initialVelocity)
}

class FloatSpringSpec(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: Float = 0.01f) :
    FloatAnimationSpec {
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float) = targetValue
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float) = 0f
    override fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float) = 0L
}

/** The float animation of each vector component. */
interface Animations {
    operator fun get(index: Int): FloatAnimationSpec
}

/** One spring for every component. */
class SingleSpringAnimations : Animations {
    var spring: FloatSpringSpec = FloatSpringSpec()
    override fun get(index: Int) = spring
}

/** A spring for each component, each with its own visibility threshold. */
class PerComponentSpringAnimations(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector) : Animations {
    private val springs = List(visibilityThreshold.size) { FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold[it]) }
    override fun get(index: Int) = springs[index]
}

interface VectorizedAnimationSpec<V : AnimationVector> {
    val isInfinite: Boolean
    fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
    fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long
    fun getEndVelocity(initialValue: V, targetValue: V, initialVelocity: V): V =
        getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
}

interface VectorizedFiniteAnimationSpec<V : AnimationVector> : VectorizedAnimationSpec<V> {
    override val isInfinite: Boolean get() = false
}

/** Runs each component of a vector on its own float animation. */
class VectorizedFloatAnimationSpec<V : AnimationVector>(private val anims: Animations) : VectorizedFiniteAnimationSpec<V> {
    constructor(anim: FloatAnimationSpec) : this(object : Animations {
        override fun get(index: Int) = anim
    })

    @Suppress("UNCHECKED_CAST")
    private inline fun each(like: V, value: (Int) -> Float): V {
        val out = like.newVector() as V
        for (i in 0 until out.size) out[i] = value(i)
        return out
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V =
        each(initialValue) { anims[it].getValueFromNanos(playTimeNanos, initialValue[it], targetValue[it], initialVelocity[it]) }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V =
        each(initialVelocity) { anims[it].getVelocityFromNanos(playTimeNanos, initialValue[it], targetValue[it], initialVelocity[it]) }

    override fun getEndVelocity(initialValue: V, targetValue: V, initialVelocity: V): V =
        each(initialVelocity) { anims[it].getEndVelocity(initialValue[it], targetValue[it], initialVelocity[it]) }

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long =
        (0 until initialValue.size).maxOfOrNull { anims[it].getDurationNanos(initialValue[it], targetValue[it], initialVelocity[it]) } ?: 0L

    // Made-up names (`vectorspec.FloatVectorSpec`).
    fun computeValue(playTimeNanos: Long, initialValue: V?, targetValue: V?, initialVelocity: V?): V? =
        getValueFromNanos(playTimeNanos, initialValue!!, targetValue!!, initialVelocity!!)
    fun computeVelocity(playTimeNanos: Long, initialValue: V?, targetValue: V?, initialVelocity: V?): V? =
        getVelocityFromNanos(playTimeNanos, initialValue!!, targetValue!!, initialVelocity!!)
    fun computeEndVelocity(initialValue: V?, targetValue: V?, initialVelocity: V?): V? =
        getEndVelocity(initialValue!!, targetValue!!, initialVelocity!!)
    fun computeMaxDuration(initialValue: V?, targetValue: V?, initialVelocity: V?): Long =
        getDurationNanos(initialValue!!, targetValue!!, initialVelocity!!)
}

/** The running state of an animation: its value and velocity. */
class AnimationState<T, V : AnimationVector>(val typeConverter: TwoWayConverter<T, V>, initialValue: T) : State<T> {
    private val valueState: MutableState<T> = mutableStateOf(initialValue)
    override fun getValue(): T = valueState.value

    internal fun setValue(value: T) {
        valueState.value = value
    }
}

/**
 * A value that animates to targets it is given; without frames it reaches each target at once.
 */
class Animatable<T, V : AnimationVector>(initialValue: T, val typeConverter: TwoWayConverter<T, V>, val visibilityThreshold: T? = null,
                                         val label: String = "Animatable") {
    /** The constructor compiled callers use: the default mask last. */
    constructor(initialValue: T, typeConverter: TwoWayConverter<T, V>, visibilityThreshold: T?, mask: Int) :
        this(initialValue, typeConverter, if (mask and 4 != 0) null else visibilityThreshold)

    val internalState = AnimationState(typeConverter, initialValue)
    val value: T get() = internalState.value
    var targetValue: T = initialValue
        private set
    /**
     * Always false here, since no animation runs; Compose's Animatable is running while animateTo
     * is in progress.
     */
    val isRunning: Boolean get() = false

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        internalState.value = targetValue
    }

    /**
     * Ignores animationSpec and returns at once with no result; Compose's animateTo suspends until
     * the animation ends and returns an AnimationResult.
     */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null) = snapTo(targetValue)

    fun asState(): State<T> = internalState
}

fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, Float.VectorConverter, visibilityThreshold)
