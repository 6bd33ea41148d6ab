// Made-up names in the tree for Jetpack Compose's link annotations over a text range (the stand-in's).
package annotations

typealias LinkRange = androidx.compose.ui.text.AnnotatedString.Range<*>
typealias LinkTarget = androidx.compose.ui.text.LinkAnnotation
typealias UrlTarget = androidx.compose.ui.text.LinkAnnotation.Url
