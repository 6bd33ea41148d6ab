// Made-up names in the tree for Jetpack Compose's fonts (the stand-in's, see README).
package app.ui.font

typealias FontResolver = androidx.compose.ui.text.font.FontFamilyResolverImpl
typealias FontWeightValue = androidx.compose.ui.text.font.FontWeight
typealias ImmutableTypeface = androidx.compose.ui.text.font.TypefaceResult.Immutable
