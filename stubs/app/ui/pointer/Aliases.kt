// Made-up name in the tree for Jetpack Compose's pointer input change (the stand-in's, see README).
package app.ui.pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
