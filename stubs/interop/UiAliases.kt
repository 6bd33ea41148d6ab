// Made-up name in the tree for Jetpack Compose's AndroidView holder (the stand-in's, see README).
package interop

typealias AndroidViewHolder = androidx.compose.ui.viewinterop.AndroidViewHolder
