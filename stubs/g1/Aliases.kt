// Obfuscated name in the tree for Jetpack Compose's TextFieldValue (the stand-in's, see README).
package g1

typealias z_2 = androidx.compose.ui.text.input.TextFieldValue
