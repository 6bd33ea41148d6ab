// Made-up names in the tree for Jetpack Compose foundation gestures (the stand-in's, see README).
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
typealias ScrollLogic = androidx.compose.foundation.gestures.ScrollingLogic
typealias ScrollNode = androidx.compose.foundation.gestures.ScrollableNode
typealias ScrollHandle = androidx.compose.foundation.gestures.ScrollingLogicScope
typealias ClickHandler = androidx.compose.foundation.ClickableNode
typealias LongClickHandler = androidx.compose.foundation.CombinedClickableNode
typealias DragNode = androidx.compose.foundation.gestures.DragGestureNode
typealias DragDelta = androidx.compose.foundation.gestures.DragEvent.DragDelta
typealias FocusableNode = androidx.compose.ui.focus.FocusRequesterModifierNode
