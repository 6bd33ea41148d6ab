// Made-up names in the tree for Jetpack Compose foundation's text field selection manager, handle state and selection adjustment (the stand-in's).
package app.state.flow

typealias SelectionCallback = androidx.compose.foundation.text.selection.TextFieldSelectionManager
typealias SelectionMode = androidx.compose.foundation.text.selection.HandleState
typealias SelectionAdjustment = androidx.compose.foundation.text.selection.SelectionAdjustment
