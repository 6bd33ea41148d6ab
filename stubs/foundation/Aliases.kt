// Made-up names in the tree for Jetpack Compose foundation pieces (the stand-in's, see README).
package foundation

typealias FlingBehavior = androidx.compose.foundation.gestures.DefaultFlingBehavior
typealias ScrollPosition = androidx.compose.foundation.text.TextFieldScrollerPosition
typealias HandleType = androidx.compose.foundation.text.selection.Handle
