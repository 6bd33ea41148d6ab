// Obfuscated names in the tree for Jetpack Compose's ui draw styles (the stand-in's, see README).
package A0

typealias f_2 = androidx.compose.ui.graphics.drawscope.DrawStyle
typealias h_2 = androidx.compose.ui.graphics.drawscope.Fill
typealias i_2 = androidx.compose.ui.graphics.drawscope.Stroke
