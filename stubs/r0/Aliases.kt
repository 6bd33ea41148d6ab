// Obfuscated names in the tree for Jetpack Compose's ui modifiers and alignments (the stand-in's, see README).
package r0

typealias a_2 = androidx.compose.ui.ComposedModifierKt
typealias o_2 = androidx.compose.ui.ModifierCompanionHolder
typealias m_2 = app.ui.modifier.ComposedModifier
typealias p_2 = androidx.compose.ui.Modifier.Element
typealias b_2 = androidx.compose.ui.AlignmentCompanionFields
typealias c_2 = androidx.compose.ui.Alignment.Horizontal
typealias e_2 = androidx.compose.ui.Alignment
typealias i_2 = androidx.compose.ui.Alignment.Vertical
