// Made-up names in the tree for Jetpack Compose's ui text (the stand-in's, see README).
package app.text

typealias TextLayoutResult = androidx.compose.ui.text.TextLayoutResult
typealias TextRangeUtils = androidx.compose.ui.text.TextRange
