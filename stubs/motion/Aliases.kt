// Made-up name in the tree for Jetpack Compose's spline decay (the stand-in's, see README).
package motion

typealias DecaySpec = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
