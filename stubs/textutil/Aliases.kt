// Made-up name in the tree for Jetpack Compose's TextOverflow (the stand-in's, see README).
package textutil

typealias Overflows = androidx.compose.ui.text.style.TextOverflow
