// Obfuscated names in the tree for Jetpack Compose animation core (the stand-in's, see README).
package I

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec

typealias r_2 = AnimationVector
typealias s_2 = androidx.compose.animation.core.Animations
typealias C_2 = androidx.compose.animation.core.FloatAnimationSpec

/**
 * VectorizedAnimationSpec as the tree's own implementations write it: b isInfinite, c
 * getEndVelocity, k getValueFromNanos, m getDurationNanos, q getVelocityFromNanos.
 */
interface O0_2<V : AnimationVector> : VectorizedAnimationSpec<V> {
    fun b(): Boolean
    fun c(initialValue: V, targetValue: V, initialVelocity: V): V
    fun k(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
    fun m(initialValue: V, targetValue: V, initialVelocity: V): Long
    fun q(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V

    override val isInfinite: Boolean get() = b()
    override fun getEndVelocity(initialValue: V, targetValue: V, initialVelocity: V): V = c(initialValue, targetValue, initialVelocity)
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V =
        k(playTimeNanos, initialValue, targetValue, initialVelocity)
    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long = m(initialValue, targetValue, initialVelocity)
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V =
        q(playTimeNanos, initialValue, targetValue, initialVelocity)
}

/**
 * A merged lambda class; kind 15 is the text selection magnifier's centre (source, size state).
 * Nothing is laid out, so the centre is Offset.Unspecified (packed).
 */
class e_2(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? = 0x7fc000007fc00000L
}

/** A merged click lambda; kind 5 is the attachment card's text action (context, text, scope, snackbar host state), whose body the tree doesn't hold: nothing in the build shows that card, so it does nothing. */
class L_2(val context: android.content.Context, val text: String, val scope: kotlinx.coroutines.CoroutineScope, val state: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {}
}
