// Stand-in for Jetpack Compose's animation (see README): transitions are kept, not run; content
// switches at once.
package androidx.compose.animation

open class EnterTransition {
    operator fun plus(other: EnterTransition): EnterTransition = this

    companion object {
        val None = EnterTransition()
    }
}

open class ExitTransition {
    operator fun plus(other: ExitTransition): ExitTransition = this

    companion object {
        val None = ExitTransition()
    }
}

fun fadeIn(animationSpec: Any? = null, initialAlpha: Float = 0f): EnterTransition = EnterTransition.None
fun fadeOut(animationSpec: Any? = null, targetAlpha: Float = 0f): ExitTransition = ExitTransition.None

interface AnimatedVisibilityScope

interface AnimatedContentScope : AnimatedVisibilityScope

object AnimatedContentScopeInstance : AnimatedContentScope

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}
