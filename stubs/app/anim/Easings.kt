// Made-up name in the tree for the easings of a Jetpack Compose item animation (the stand-in's, see README).
package app.anim

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** The alpha and scale easings of an item's appear/disappear animation (guessed linear: no frames run them). */
object Easings {
    @JvmField val alphaEasing: Easing = LinearEasing
    @JvmField val scaleEasing: Easing = LinearEasing
}
