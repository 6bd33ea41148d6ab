// Made-up name in the tree for Jetpack Compose's ComposeView (the stand-in's, see README).
package platform

typealias ComposeHostView = androidx.compose.ui.platform.ComposeView
