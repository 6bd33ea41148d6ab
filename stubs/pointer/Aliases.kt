// Made-up names in the tree for Jetpack Compose's pointer input (the stand-in's, see README).
package pointer

typealias EventPass = androidx.compose.ui.input.pointer.PointerEventPass
typealias InputChange = androidx.compose.ui.input.pointer.PointerInputChange
typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
typealias InputEvent = androidx.compose.ui.input.pointer.PointerEvent
typealias InputScope = androidx.compose.ui.input.pointer.PointerInputScope
typealias PointerScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
