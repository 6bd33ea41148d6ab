// Made-up names in the tree for Jetpack Compose foundation gestures (the stand-in's, see README).
package app.gesture

typealias Orientation = androidx.compose.foundation.gestures.Orientation
typealias FlingCallback = androidx.compose.foundation.gestures.BringIntoViewRequest
/**
 * This ScrollableState names ScrollingLogic, not Compose's ScrollableState interface.
 */
typealias ScrollableState = androidx.compose.foundation.gestures.ScrollingLogic
typealias FlingController = androidx.compose.foundation.gestures.ScrollingLogic
typealias FlingHolder = androidx.compose.foundation.gestures.ScrollableNode
typealias ListContext = androidx.compose.foundation.gestures.DragGestureNode
typealias FlingDelta = androidx.compose.foundation.gestures.DragEvent.DragStopped

object FlingConstants {
    @JvmField val emptyScope: Any = androidx.compose.foundation.gestures.NoOpScrollScope
}
