// Made-up name in the tree for Jetpack Compose's Rect (the stand-in's, see README).
package shapes

typealias Rects = androidx.compose.ui.geometry.Rect
