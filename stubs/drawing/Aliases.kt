// Made-up names in the tree for Jetpack Compose's ui draw scopes (the stand-in's, see README).
package drawing

typealias RenderScope = androidx.compose.ui.graphics.drawscope.DrawScope

object DefaultStyles {
    @JvmField val FILL: androidx.compose.ui.graphics.drawscope.DrawStyle = androidx.compose.ui.graphics.drawscope.Fill
}
