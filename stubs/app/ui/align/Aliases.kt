// Made-up name in the tree for Jetpack Compose's TextAlign (the stand-in's, see README).
package app.ui.align

typealias TextAlignValue = androidx.compose.ui.text.style.TextAlign
