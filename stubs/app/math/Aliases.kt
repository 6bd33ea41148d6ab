// Made-up name in the tree for Jetpack Compose's IntOffset (the stand-in's, see README).
package app.math

typealias IntMath = androidx.compose.ui.unit.IntOffset
