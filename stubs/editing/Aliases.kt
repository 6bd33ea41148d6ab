// Made-up name in the tree for Jetpack Compose's edit processor (the stand-in's, see README).
package editing

typealias EditProcessor = androidx.compose.ui.text.input.EditProcessor
