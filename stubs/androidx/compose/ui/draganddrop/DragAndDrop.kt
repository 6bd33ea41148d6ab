// Stand-in for Jetpack Compose's drag and drop node (see README): nothing is dragged here.
package androidx.compose.ui.draganddrop

import androidx.compose.ui.node.BaseModifierNode
import androidx.compose.ui.node.TraversableNode

class DragAndDropNode : BaseModifierNode(), TraversableNode
