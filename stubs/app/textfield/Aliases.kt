// Made-up name in the tree for Jetpack Compose foundation's text field state (the stand-in's, see README).
package app.textfield

typealias TextInputState = androidx.compose.foundation.text.LegacyTextFieldState
