// Obfuscated names in the tree for Jetpack Compose's ui units (the stand-in's, see README).
package m1

typealias a_2 = androidx.compose.ui.unit.Constraints
typealias b_2 = androidx.compose.ui.unit.Density
typealias h_2 = androidx.compose.ui.unit.IntOffset
typealias j = androidx.compose.ui.unit.IntSize
typealias k_2 = androidx.compose.ui.unit.LayoutDirection
typealias m_2 = androidx.compose.ui.unit.TextUnit
typealias n_2 = androidx.compose.ui.unit.TextUnitType
