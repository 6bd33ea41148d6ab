// Made-up names in the tree for Jetpack Compose's ui measuring and placing (the stand-in's, see README).
package app.ui.layout

typealias MeasureResult = androidx.compose.ui.layout.Measurable
typealias MeasureScopeImpl = androidx.compose.ui.layout.MeasureScope
typealias LayoutNodeHelper = androidx.compose.ui.layout.Placeable.PlacementScope
typealias PlaceableItem = androidx.compose.ui.layout.Placeable
