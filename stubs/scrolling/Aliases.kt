// Made-up names in the tree for Jetpack Compose foundation scrolling (the stand-in's, see README).
package scrolling

typealias BringIntoViewRequest = androidx.compose.foundation.gestures.BringIntoViewRequest
typealias ScrollHandle = androidx.compose.foundation.gestures.OffsetScrollHandle
