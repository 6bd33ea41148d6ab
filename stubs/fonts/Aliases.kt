// Made-up names in the tree for Jetpack Compose's font resolution (the stand-in's, see README).
package fonts

typealias CurvePoint = androidx.compose.ui.text.font.TypefaceRequest
typealias FontResolver = androidx.compose.ui.text.font.FontFamilyResolverImpl
