// Made-up names in the tree for Jetpack Compose's ui text styles (the stand-in's, see README).
package app.ui.text

typealias TextSpanStyle = androidx.compose.ui.text.SpanStyle
typealias TextStyleValue = androidx.compose.ui.text.TextStyle
