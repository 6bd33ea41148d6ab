// Made-up name in the tree for Jetpack Compose's paragraph intrinsics (the stand-in's, see README).
package app.ui.textpaint

typealias TextLayoutContext = androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
