// Obfuscated name in the tree for Jetpack Compose's TextStyle file functions (the stand-in's, see README).
package y

typealias i_2 = androidx.compose.ui.text.TextStyleKt
