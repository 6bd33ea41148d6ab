// Made-up name in the tree for Jetpack Compose's FontScaleConverter (the stand-in's, see README).
package font

typealias FontScaleConverter = androidx.compose.ui.unit.fontscaling.FontScaleConverter
