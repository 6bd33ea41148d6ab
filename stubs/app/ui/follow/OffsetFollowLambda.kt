// Made-up name in the tree for Jetpack Compose foundation's magnifier position effect (the stand-in's, see README).
package app.ui.follow

import androidx.compose.runtime.State
import app.ui.animation.OffsetAnimatable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Moves [animatable] to [target] once a frame while the effect lives (the stand-in animates nothing, so it snaps). */
class OffsetFollowLambda(private val target: State<*>, private val animatable: OffsetAnimatable, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // Compose springs toward the target instead of snapping to it.
            if (animatable.value != target.value) animatable.snapTo(target.value)
            delay(16)
        }
    }
}
