// Made-up names in the tree for Android's InputConnection, Compose's legacy text field state (the stand-in's) and a function of one value.
package text

typealias EditorConnection = android.view.inputmethod.InputConnection
typealias TextFieldState = androidx.compose.foundation.text.LegacyTextFieldState
typealias ValueCallback = (Any?) -> Any?
