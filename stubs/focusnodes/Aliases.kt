// Made-up name in the tree for Jetpack Compose's focus target node (the stand-in's, see README).
package focusnodes

typealias FocusTargetNode = androidx.compose.ui.focus.FocusTargetNode
