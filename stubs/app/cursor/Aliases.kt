// Made-up name in the tree for Jetpack Compose foundation's cursor animation (the stand-in's, see README).
package app.cursor

typealias CursorAnimation = androidx.compose.foundation.text.CursorAnimationState
