// Made-up names in the tree for Jetpack Compose's placeables (the stand-in's, see README).
package app.layout

typealias PointerInputNode = androidx.compose.ui.layout.Placeable
typealias PointerInputScope = androidx.compose.ui.layout.Placeable.PlacementScope
