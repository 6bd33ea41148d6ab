// Made-up name in the tree for Jetpack Compose's text shader span (the stand-in's, see README).
package brushes

typealias SizeDependentHolder = androidx.compose.ui.text.platform.style.ShaderBrushSpan
