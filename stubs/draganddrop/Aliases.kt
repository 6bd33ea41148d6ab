// Made-up name in the tree for Jetpack Compose's drag and drop node (the stand-in's, see README).
package draganddrop

typealias DropTargetNode = androidx.compose.ui.draganddrop.DragAndDropNode
