// Obfuscated names in the tree for Jetpack Compose's ui platform (the stand-in's, see README).
package R0

typealias u0_2 = androidx.compose.ui.platform.CompositionLocalsKt
typealias n_2 = androidx.compose.ui.platform.InspectableValueKt
typealias a_2 = androidx.compose.ui.platform.AbstractComposeView
typealias z_2 = androidx.compose.ui.platform.AndroidComposeView
typealias b1_2 = androidx.compose.ui.platform.SoftwareKeyboardController
typealias m_2 = androidx.compose.ui.platform.ViewHolderAccessibilityDelegate
