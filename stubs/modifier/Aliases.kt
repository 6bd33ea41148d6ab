// Made-up name in the tree for Jetpack Compose's modifier node (the stand-in's, see README).
package modifier

typealias ModifierNode = androidx.compose.ui.node.DelegatableNode
