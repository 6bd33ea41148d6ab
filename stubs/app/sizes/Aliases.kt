// Made-up name in the tree for Jetpack Compose's IntSize (the stand-in's, see README).
package app.sizes

typealias SizeMath = androidx.compose.ui.unit.IntSize
