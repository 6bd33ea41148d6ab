// Made-up name in the tree for Jetpack Compose foundation's background node (the stand-in's, see README).
package shapes

typealias ShapedNode = androidx.compose.foundation.BackgroundNode
