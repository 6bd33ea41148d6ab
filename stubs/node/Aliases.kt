// Made-up names in the tree for Jetpack Compose's ui nodes (the stand-in's, see README).
package node

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.CompositeKeyHashUpdater

typealias CanvasScope = androidx.compose.ui.node.LayoutNodeDrawScope
typealias Coordinator = androidx.compose.ui.node.NodeCoordinator
typealias PlacementHost = androidx.compose.ui.node.NodeCoordinator
typealias DelegatingModifierNode = androidx.compose.ui.node.DelegatingNode
typealias LayoutDelegate = androidx.compose.ui.node.LayoutNodeLayoutDelegate
typealias LayoutElement = androidx.compose.ui.node.LayoutNode
typealias LayoutElements = androidx.compose.ui.node.LayoutNodeKt
typealias LocalConsumerNode = androidx.compose.ui.node.BackwardsCompatNode
typealias MeasureHandler = androidx.compose.ui.node.LayoutNode
typealias MeasurePass = androidx.compose.ui.node.MeasurePassDelegate
typealias PassDelegate = androidx.compose.ui.node.MeasurePassDelegate
typealias TreeNode = androidx.compose.ui.node.LayoutNode
typealias NodeInvalidation = androidx.compose.ui.node.DelegatableNodeKt
typealias NodeTraversal = androidx.compose.ui.node.DelegatableNodeKt
/** A node's deferred action. */
typealias NodeAction = () -> Unit

/** ComposeUiNode's setters under made-up names. */
object NodeHooks {
    @JvmField val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
    /**
     * Typed to take Any? here, whereas Jetpack Compose's SetResolvedCompositionLocals and
     * SetMeasurePolicy take a CompositionLocalMap and a MeasurePolicy.
     */
    @JvmField val setLocalMap: ComposeUiNode.(Any?) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setMeasurePolicy: ComposeUiNode.(Any?) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val setKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
