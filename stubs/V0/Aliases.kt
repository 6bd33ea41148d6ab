// Obfuscated name in the tree for Jetpack Compose's colour resources (the stand-in's, see README).
package V0

typealias a_2 = androidx.compose.ui.res.ColorResourceHelper
