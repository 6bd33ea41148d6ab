// Obfuscated names in the tree for Jetpack Compose's shadow and clip modifiers (the stand-in's, see README).
package H4

typealias k_2 = androidx.compose.ui.draw.ShadowKt
typealias d_2 = androidx.compose.ui.draw.ClipKt
