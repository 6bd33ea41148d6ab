// Made-up name in the tree for Jetpack Compose's Size (the stand-in's, see README).
package sizes

typealias Sizes = androidx.compose.ui.geometry.Size
