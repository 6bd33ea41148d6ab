// Made-up names in the tree for Jetpack Compose colours and graphics (the stand-in's, see README).
package graphics

import androidx.compose.ui.graphics.AndroidCanvas_androidKt
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color

typealias ColorValue = androidx.compose.ui.graphics.Color
typealias DrawScopeHolder = androidx.compose.ui.graphics.Canvas
typealias GraphicsScopeImpl = androidx.compose.ui.graphics.ReusableGraphicsLayerScope
typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
typealias LayerSettings = androidx.compose.ui.graphics.GraphicsLayerScope
typealias Shadow = androidx.compose.ui.graphics.Shadow
typealias TransformOrigin = androidx.compose.ui.graphics.TransformOrigin
typealias VertexData = androidx.compose.ui.graphics.Matrix

/**
 * Ignores the colour space; Compose's toArgb converts the colour to sRGB first.
 */
object ColorConversions {
    /** The ARGB int of a packed colour. */
    @JvmStatic
    fun toArgb(packed: ULong): Int = (packed shr 32).toInt()
}

object CanvasAccess {
    @JvmStatic fun nativeCanvas(canvas: Canvas): android.graphics.Canvas = AndroidCanvas_androidKt.getNativeCanvas(canvas)
}

/** Colours the screens name (guessed: white on the coloured bars and the active mode, black otherwise). */
object ColorValues {
    @JvmField val activeText: Color = Color.White
    @JvmField val inactiveText: Color = Color.Black
    @JvmField val barColor: Color = Color.White
}
