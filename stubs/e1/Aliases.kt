// Obfuscated names in the tree for Jetpack Compose's fonts (the stand-in's, see README).
package e1

typealias m_2 = androidx.compose.ui.text.font.FontFamily.Resolver
typealias o_2 = androidx.compose.ui.text.font.FontFamilyResolverImpl
typealias x_2 = androidx.compose.ui.text.font.FontWeight
