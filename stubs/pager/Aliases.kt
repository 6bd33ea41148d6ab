// Made-up names in the tree for Jetpack Compose foundation pieces (the stand-in's, see README).
package pager

typealias ScrollState = androidx.compose.foundation.text.TextFieldScrollerPosition
typealias AnchoredScrollNode = androidx.compose.foundation.gestures.DraggableAnchorsNode<Any?>
