// Made-up names in the tree for Jetpack Compose's fonts (the stand-in's, see README).
package typeface

typealias FontFamily = androidx.compose.ui.text.font.GenericFontFamily
typealias FontStyleUtils = androidx.compose.ui.text.font.FontStyle
typealias MeasurePolicy = androidx.compose.ui.text.font.FontWeight
typealias TypefaceProvider = androidx.compose.ui.text.font.PlatformTypefaces
