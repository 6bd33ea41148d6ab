// Made-up names in the tree for Jetpack Compose's ui units and placeables (the stand-in's, see README).
package unit

typealias Dimensions = androidx.compose.ui.layout.Placeable
typealias PackedSize = androidx.compose.ui.unit.IntSize
typealias ScreenDensity = androidx.compose.ui.unit.Density
