// Made-up names in the tree for Jetpack Compose's ui layout (the stand-in's, see README).
package layout

typealias LayoutNodeHelper = androidx.compose.ui.layout.Placeable.PlacementScope
typealias MeasureScopeImpl = androidx.compose.ui.layout.MeasureScope
typealias MeasuredNode = androidx.compose.ui.layout.Placeable
typealias NodeCoordinates = androidx.compose.ui.layout.LayoutCoordinates
typealias SlotInfo = androidx.compose.ui.layout.SubcomposeLayoutState.NodeState
typealias SubcomposeOwner = androidx.compose.ui.layout.SubcomposeLayoutState
