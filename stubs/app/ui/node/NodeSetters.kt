// Made-up name in the tree for ComposeUiNode's setters (the stand-in's, see README).
package app.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

object NodeSetters {
    @JvmField val factory: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
    @JvmField val setLocalMap: ComposeUiNode.(Any?) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setMeasurePolicy: ComposeUiNode.(Any?) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val setKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
