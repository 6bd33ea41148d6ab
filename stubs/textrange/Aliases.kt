// Made-up name in the tree for Jetpack Compose's TextRange (the stand-in's).
package textrange

typealias TextRangeUtil = androidx.compose.ui.text.TextRange
