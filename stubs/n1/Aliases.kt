// Obfuscated name in the tree for Jetpack Compose's font scale converter (the stand-in's, see README).
package n1

typealias a_2 = androidx.compose.ui.unit.fontscaling.FontScaleConverter
