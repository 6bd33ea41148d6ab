// Made-up names in the tree for Jetpack Compose's ui text styles (the stand-in's, see README).
package textstyle

typealias Decoration = androidx.compose.ui.text.style.TextDecoration
typealias UnspecifiedForeground = androidx.compose.ui.text.style.TextForegroundStyle.Unspecified
