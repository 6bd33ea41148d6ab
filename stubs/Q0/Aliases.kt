// Obfuscated names in the tree for Jetpack Compose's ui nodes (the stand-in's, see README).
package Q0

import androidx.compose.ui.node.ComposeUiNode

typealias i_2 = androidx.compose.ui.node.ComposeUiNodeSetters
typealias n_2 = () -> ComposeUiNode
typealias h_2 = Function2<ComposeUiNode, Any?, Unit>
typealias E_2 = androidx.compose.ui.node.LayoutNode
typealias b0_2 = androidx.compose.ui.node.NodeCoordinator
typealias h0_2 = androidx.compose.ui.node.Owner
typealias H_2 = androidx.compose.ui.node.LayoutNodeKt
typealias e_2 = androidx.compose.ui.node.NodeCoordinatorLambdas
