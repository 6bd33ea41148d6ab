// Made-up names in the tree for Jetpack Compose animation (the stand-in's, see README).
package animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots

typealias ContentScope = AnimatedContentScope

/** AnimatedContent as compiled callers call it (nulls and the default mask for the defaults). */
object ContentSwitcher {
    @JvmStatic fun render(targetState: Any?, modifier: Modifier?, transitionSpec: Any?, contentAlignment: Alignment?, label: String?,
                          contentKey: ((Any?) -> Any?)?, content: Any?, composer: Composer?, changed: Int, default: Int) {
        // A null transitionSpec falls back to a plain fadeIn with fadeOut in this stub, unlike
        // Compose, whose default also scales in from 0.92 and delays both enter tweens.
        @Suppress("UNCHECKED_CAST")
        val spec = transitionSpec as? (AnimatedContentTransitionScope<Any?>.() -> ContentTransform)
            ?: { ContentTransform(fadeIn(), fadeOut()) }
        AnimatedContent(targetState, modifier ?: Modifier, spec, contentAlignment ?: Alignment.TopStart, label ?: "AnimatedContent",
            contentKey ?: { it }) { state -> Slots.run2(content, this, state) }
    }
}

typealias AnimatedVector = androidx.compose.animation.core.AnimationVector
typealias FloatAnimations = androidx.compose.animation.core.Animations
typealias FloatSpring = androidx.compose.animation.core.FloatSpringSpec
typealias PerComponentSprings = androidx.compose.animation.core.PerComponentSpringAnimations

/** VectorizedFiniteAnimationSpec as the tree's own implementations write it. */
interface VectorAnimationSpec : androidx.compose.animation.core.VectorizedFiniteAnimationSpec<AnimatedVector> {
    fun computeValue(playTimeNanos: Long, initialValue: AnimatedVector?, targetValue: AnimatedVector?, initialVelocity: AnimatedVector?): AnimatedVector?
    fun computeVelocity(playTimeNanos: Long, node: AnimatedVector?, path: AnimatedVector?, delta: AnimatedVector?): AnimatedVector?
    fun computeEndVelocity(initialValue: AnimatedVector?, targetValue: AnimatedVector?, initialVelocity: AnimatedVector?): AnimatedVector?
    fun computeMaxDuration(initialValue: AnimatedVector?, targetValue: AnimatedVector?, initialVelocity: AnimatedVector?): Long

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimatedVector, targetValue: AnimatedVector,
                                   initialVelocity: AnimatedVector): AnimatedVector =
        computeValue(playTimeNanos, initialValue, targetValue, initialVelocity)!!
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimatedVector, targetValue: AnimatedVector,
                                      initialVelocity: AnimatedVector): AnimatedVector =
        computeVelocity(playTimeNanos, initialValue, targetValue, initialVelocity)!!
    override fun getEndVelocity(initialValue: AnimatedVector, targetValue: AnimatedVector, initialVelocity: AnimatedVector): AnimatedVector =
        computeEndVelocity(initialValue, targetValue, initialVelocity)!!
    override fun getDurationNanos(initialValue: AnimatedVector, targetValue: AnimatedVector, initialVelocity: AnimatedVector): Long =
        computeMaxDuration(initialValue, targetValue, initialVelocity)
}

/**
 * A merged class of composed-modifier factories; kind 3 is windowInsetsPadding's: it remembers an
 * InsetsPaddingModifier for the insets it was made with.
 */
class AnimationLambda(val captured: Any?, val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * kind is never read here, so every kind remembers an InsetsPaddingModifier keyed on captured,
     * and a captured value that isn't WindowInsets makes the cast throw.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        androidx.compose.runtime.remember(captured) {
            androidx.compose.foundation.layout.InsetsPaddingModifier(captured as androidx.compose.foundation.layout.WindowInsets)
        }
}
