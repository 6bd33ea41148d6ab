// Obfuscated name in the tree for Jetpack Compose's pointer input change (the stand-in's, see README).
package K0

typealias s_2 = androidx.compose.ui.input.pointer.PointerInputChange
