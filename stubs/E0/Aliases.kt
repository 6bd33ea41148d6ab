// Obfuscated names in the tree for Jetpack Compose's vector images (the stand-in's, see README).
package E0

typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector.Builder
typealias I_2 = androidx.compose.ui.graphics.vector.PathFillType
typealias k_2 = androidx.compose.ui.graphics.vector.PathNode.Close
typealias o_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo
typealias m_2 = androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
typealias v = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
typealias n_2 = androidx.compose.ui.graphics.vector.PathNode.LineTo
typealias A_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
