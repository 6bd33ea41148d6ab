// Obfuscated name in the tree for Jetpack Compose's TextRange constructor function (the stand-in's, see README).
package wb

typealias a_2 = androidx.compose.ui.text.TextRangeKt
