// Obfuscated name in the tree for Jetpack Compose's TextAlign (the stand-in's, see README).
package l1

typealias i_2 = androidx.compose.ui.text.style.TextAlign
