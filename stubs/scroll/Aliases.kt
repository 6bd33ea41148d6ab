// Made-up names in the tree for Jetpack Compose foundation scrolling (the stand-in's, see README).
package scroll

typealias LayoutScope = androidx.compose.foundation.ScrollState
