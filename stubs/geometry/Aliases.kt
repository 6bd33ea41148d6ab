// Made-up names in the tree for Jetpack Compose's ui geometry (the stand-in's, see README).
package geometry

typealias Offsets = androidx.compose.ui.geometry.Offset
typealias PackedOffset = androidx.compose.ui.geometry.Offset
typealias OffsetResult = androidx.compose.ui.geometry.Rect
typealias PackedSize = androidx.compose.ui.geometry.Size
typealias Sizes = androidx.compose.ui.geometry.Size
