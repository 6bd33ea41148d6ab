// Made-up names in the tree for Jetpack Compose's ui text layout (the stand-in's, see README).
package textlayout

typealias Paragraphs = androidx.compose.ui.text.MultiParagraph
typealias RangedItem = androidx.compose.ui.text.AnnotatedString.Range<*>
typealias StyledLink = androidx.compose.ui.text.LinkAnnotation
typealias TextRange = androidx.compose.ui.text.TextRange
typealias TextSpanStyle = androidx.compose.ui.text.SpanStyle
