// Obfuscated name in the tree for Jetpack Compose's FocusRequester (the stand-in's, see README).
package w0

typealias n_2 = androidx.compose.ui.focus.FocusRequester
