// Made-up names in the tree for Jetpack Compose foundation scrolling (the stand-in's, see README).
package scroll

typealias LayoutScope = androidx.compose.foundation.ScrollState

typealias Orientation = androidx.compose.foundation.gestures.Orientation
typealias FlingCallback = androidx.compose.foundation.gestures.BringIntoViewRequest
typealias FloatHolder = androidx.compose.foundation.gestures.FloatHolder
typealias ScrollSpec = androidx.compose.foundation.gestures.BringIntoViewSpec
typealias ViewportNode = androidx.compose.foundation.gestures.ContentInViewNode
typealias ScrollableNode = androidx.compose.foundation.gestures.ScrollableNode
