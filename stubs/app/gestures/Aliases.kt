// Made-up names in the tree for Jetpack Compose foundation gestures (the stand-in's, see README).
package app.gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
typealias DraggableState = androidx.compose.foundation.gestures.ScrollableState
/** The scrollable parameter compiled callers pass in this place: its fling behavior. */
typealias RequestHandler = androidx.compose.foundation.gestures.FlingBehavior
