// Made-up name in the tree for Jetpack Compose animation core's FiniteAnimationSpec (the stand-in's, see README).
package app.state

typealias AnimationValue = androidx.compose.animation.core.FiniteAnimationSpec<*>
