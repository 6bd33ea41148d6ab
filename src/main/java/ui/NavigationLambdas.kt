package ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** The navigation host's transitions: screens fade in and out. */
object NavigationLambdas {
    /**
     * Each of the four lambdas ignores its argument. Going forward and going back therefore use
     * the same fade in and fade out.
     */
    @JvmField
    val ENTER: (Any?) -> EnterTransition = { fadeIn() }
    @JvmField
    val EXIT: (Any?) -> ExitTransition = { fadeOut() }
    @JvmField
    val POP_ENTER: (Any?) -> EnterTransition = { fadeIn() }
    @JvmField
    val POP_EXIT: (Any?) -> ExitTransition = { fadeOut() }
}
