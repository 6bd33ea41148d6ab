// Obfuscated names in the tree for Jetpack Compose's ui text (the stand-in's, see README).
package Z0

typealias K_2 = androidx.compose.ui.text.TextStyle
typealias F_2 = androidx.compose.ui.text.TextInclusionStrategy
