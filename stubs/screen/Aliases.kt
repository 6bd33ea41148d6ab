// Made-up name in the tree for Jetpack Compose's geometry Rect (the stand-in's).
package screen

typealias ScreenRect = androidx.compose.ui.geometry.Rect
