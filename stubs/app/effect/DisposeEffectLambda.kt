// Made-up name in the tree for a Jetpack Compose animation piece (the stand-in's, see README): AnimatedContent's
// per-child effect, which forgets the child when it leaves.
package app.effect

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class DisposeEffectLambda(private val kind: Int, private val visible: MutableList<Any?>, private val key: Any?,
                          private val scope: AnimatedContentTransitionScopeImpl<Any?>) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effect: DisposableEffectScope): DisposableEffectResult = effect.onDispose {
        visible.remove(key)
        scope.targetSizeMap.remove(key)
    }
}
