// Made-up names in the tree for Jetpack Compose's ui brushes and paths (the stand-in's, see README).
package app.graphics

typealias DrawParams = androidx.compose.ui.graphics.Brush
typealias DrawPath = androidx.compose.ui.graphics.Path
