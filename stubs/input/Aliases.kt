// Made-up names in the tree for Jetpack Compose's ui text input (the stand-in's, see README).
package input

typealias EditorViewHolder = androidx.compose.ui.text.input.TextInputServiceAndroid
typealias InputSession = androidx.compose.ui.text.input.TextInputSession
typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping
typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
