// Made-up name in the tree for Jetpack Compose animation's AnimatedContentScopeImpl (the stand-in's, see README).
package app.ui

typealias ContentScope = androidx.compose.animation.AnimatedContentScopeImpl
