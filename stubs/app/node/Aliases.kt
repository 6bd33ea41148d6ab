// Made-up names in the tree for Jetpack Compose's ui draw scope and node helpers (the stand-in's, see README).
package app.node

typealias CanvasScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
typealias FlingHolderFloat = androidx.compose.ui.node.DelegatableNodeKt
