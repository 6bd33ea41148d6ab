// Made-up name in the tree for Jetpack Compose's Offset (the stand-in's, see README).
package app.ui.offset

typealias PackedOffset = androidx.compose.ui.geometry.Offset
