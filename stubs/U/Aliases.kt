// Obfuscated names in the tree for Jetpack Compose's text field internals (the stand-in's, see README).
package U

typealias C0_2 = androidx.compose.foundation.text.TextFieldSize
typealias q0_2 = androidx.compose.foundation.text.TextFieldDelegateKt
typealias h0_2 = androidx.compose.foundation.text.TextFieldSelectionManager
typealias n0_2 = androidx.compose.foundation.text.TextDragObserver
