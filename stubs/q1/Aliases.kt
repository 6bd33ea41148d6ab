// Obfuscated names in the tree for Jetpack Compose's popups (the stand-in's, see README).
package q1

typealias i_2 = androidx.compose.ui.window.AndroidPopup_androidKt
typealias u_2 = androidx.compose.ui.window.PopupPositionProvider
typealias v = androidx.compose.ui.window.PopupProperties
typealias r_2 = androidx.compose.ui.window.PopupLayout
typealias f_2 = androidx.compose.ui.window.PopupEffectResult
