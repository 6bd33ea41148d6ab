// Made-up names in the tree for Jetpack Compose's ui nodes (the stand-in's, see README).
package nodes

typealias LayoutNode = androidx.compose.ui.node.LayoutNode
typealias NodeOwners = androidx.compose.ui.node.DelegatableNodeKt
typealias TraversableNode = androidx.compose.ui.node.TraversableNode
typealias TraversalAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
typealias CachedStateNode = androidx.compose.foundation.text.modifiers.TextStringSimpleNode
typealias CachedResultNode = androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
