// Made-up names in the tree for Jetpack Compose's ui measuring (the stand-in's, see README).
package measure

typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy
typealias LayoutResult = androidx.compose.ui.layout.MeasureResult
typealias MeasureHandler = androidx.compose.ui.node.LayoutNode
typealias SlotNodeState = androidx.compose.ui.layout.SubcomposeLayoutState.NodeState
typealias SubcomposeScope = androidx.compose.ui.layout.SubcomposeMeasureScope
