// Obfuscated names in the tree for Jetpack Compose's ui geometry (the stand-in's, see README).
package x0

typealias a_2 = androidx.compose.ui.geometry.CornerRadius
typealias b_2 = androidx.compose.ui.geometry.Offset
typealias d_2 = androidx.compose.ui.geometry.RoundRect
