// Stands for a Jetpack Compose animator a fling's velocity turns into an offset on (not identified).
package app.scrollbar

import androidx.compose.runtime.MutableFloatState

class ScrollAnimator(val host: Host) {
    fun toOffset(velocity: Float): Float = velocity

    class Host(val animator: Animator)
    class Animator(val offsetState: MutableFloatState, val velocityState: MutableFloatState)
}
