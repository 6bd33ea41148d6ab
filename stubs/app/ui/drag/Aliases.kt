// Made-up names in the tree for Jetpack Compose foundation's drag gesture (the stand-in's, see README).
package app.ui.drag

typealias DragNode = androidx.compose.foundation.gestures.DragGestureNode
typealias DragDelta = androidx.compose.foundation.gestures.DragEvent.DragDelta
