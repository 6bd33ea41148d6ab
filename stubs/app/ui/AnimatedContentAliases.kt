// Made-up names in the tree for Jetpack Compose animation pieces (AnimatedContent, enter and exit) (the stand-in's, see README).
package app.ui

typealias AnimationHolder = androidx.compose.animation.AnimatedContentTransitionScopeImpl<Any?>
typealias TransitionHolder = androidx.compose.animation.AnimatedContentTransitionScopeImpl<Any?>.SizeModifier
typealias TransitionSpec = androidx.compose.animation.SizeTransformImpl
typealias ChildState = androidx.compose.animation.AnimatedContentTransitionScopeImpl<Any?>
typealias EnterSpec = androidx.compose.animation.EnterTransition
typealias ExitSpec = androidx.compose.animation.ExitTransition
typealias TransitionState = androidx.compose.animation.EnterExitState
