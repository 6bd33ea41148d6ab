// Stand-in for Jetpack Compose's ui draw scopes (see README): the stand-in draws nothing, so a
// draw scope only carries its size, canvas and density.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

sealed class DrawStyle

object Fill : DrawStyle() {
    /** The compiled name of the Fill instance (obfuscated A0.h_2.a). */
    @JvmField val a: Fill = this
}

/** A stroke: compiled fields a width, b miter, c cap, d join. */
class Stroke(val width: Float = 0f, val miter: Float = 4f, val cap: Int = 0, val join: Int = 0) : DrawStyle() {
    val a: Float get() = width
    val b: Float get() = miter
    val c: Int get() = cap
    val d: Int get() = join
}

/** Where a draw scope draws: its packed size and canvas. */
class DrawContext(var size: Long, var canvas: Canvas) {
    fun canvas(): Canvas = canvas
}

interface DrawScope : Density {
    val drawContext: DrawContext
    val layoutDirection: LayoutDirection
    val size: Long get() = drawContext.size

    /** drawContext under the tree's made-up call form (drawing.RenderScope). */
    fun drawContext(): DrawContext = drawContext

    /**
     * Draws nothing, whereas Compose's DrawScope.drawPath renders the path onto its canvas.
     */
    fun drawPath(path: Path, brush: Brush, alpha: Float = 1f, style: DrawStyle = Fill) {}

    companion object {
        /** drawPath with default arguments, as compiled callers call it; mask marks the ones left at their defaults. */
        @JvmStatic fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
            scope.drawPath(path, brush, if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0 || style == null) Fill else style)
    }
}

interface ContentDrawScope : DrawScope {
    fun drawContent()
}

/** A draw scope over a canvas, with a density. */
open class CanvasDrawScope(
    override val drawContext: DrawContext = DrawContext(0L, Canvas(android.graphics.Canvas())),
    override val layoutDirection: LayoutDirection = LayoutDirection.Ltr,
    private val density: Density = Density(1f),
) : DrawScope {
    override fun e() = density.e()
    override fun V() = density.V()
}
