// Made-up name in the tree for Jetpack Compose's DrawScope (the stand-in's, see README).
package app.drawing

typealias DrawUtils = androidx.compose.ui.graphics.drawscope.DrawScope
