// Made-up names in the tree for Jetpack Compose's ui units (the stand-in's, see README).
package app.geometry

typealias IntMath = androidx.compose.ui.unit.IntOffset
typealias OffsetUtils = androidx.compose.ui.unit.Velocity
