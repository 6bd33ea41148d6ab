// Made-up names in the tree for Jetpack Compose's pointer input (the stand-in's, see README).
package app.input

typealias PointerEvent = androidx.compose.ui.input.pointer.PointerInputChange
typealias GestureConfig = androidx.compose.ui.input.pointer.PointerInteropFilter
