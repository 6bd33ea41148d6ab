// Stands for a Compose holder of a boolean state that a merged Function0 of the tree flips, and a node whose drawing it invalidates (not identified).
package toggle

import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.DelegatableNode

class ToggleState(val toggled: MutableState<Any?>)

interface DrawNode : DelegatableNode
