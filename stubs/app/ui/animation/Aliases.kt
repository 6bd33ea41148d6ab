// Made-up names in the tree for Jetpack Compose animation (the stand-in's, see README).
package app.ui.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D

typealias VisibilityTransition = androidx.compose.animation.core.Transition<Any?>
/** An Animatable of a (packed) Offset. */
typealias OffsetAnimatable = Animatable<Any?, AnimationVector2D>
