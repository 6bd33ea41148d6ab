// Made-up names in the tree for Jetpack Compose foundation's text field state and handle state (the stand-in's, see README).
package app.selection

typealias Selection = androidx.compose.foundation.text.LegacyTextFieldState
typealias SelectionMode = androidx.compose.foundation.text.HandleState
