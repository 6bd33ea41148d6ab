// Stand-in for Jetpack Compose's ui graphics (see README): canvases, paints, paths and graphics
// layers the tree's merged classes touch. The stand-in draws nothing, so these keep their values.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedElement
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A path: the stand-in only keeps its bounds. */
interface Path {
    /**
     * Always the zero rect here, whereas Compose's Path gives the bounds of the contours added to
     * it.
     */
    fun getBounds(): Rect = Rect.Zero
}

fun Path(): Path = object : Path {}

/** A paint; only its colour is kept. */
class Paint {
    var color: Long = Color.Black.packed

    /** Sets the packed colour (a made-up name in the tree). */
    fun setColorValue(packed: Long) {
        color = packed
    }
}

/** A canvas that forwards to an Android canvas when it has one. */
interface Canvas {
    val nativeCanvas: android.graphics.Canvas?
    fun save() { nativeCanvas?.save() }
    fun restore() { nativeCanvas?.restore() }
    fun translate(dx: Float, dy: Float) { nativeCanvas?.translate(dx, dy) }
    fun scale(sx: Float, sy: Float) { nativeCanvas?.scale(sx, sy) }
    /** clipRect with a clip op (0 difference, 1 intersect). */
    fun clipRect(rect: Rect, clipOp: Int) {
        // Only an intersect clip reaches the Android canvas. A difference clip is dropped here,
        // where Compose would cut that rectangle out.
        if (clipOp == 1) nativeCanvas?.clipRect(rect.left, rect.top, rect.right, rect.bottom)
    }
    /**
     * Draws nothing, whereas Compose's Canvas.drawPath paints the path.
     */
    fun drawPath(path: Path, paint: Paint) {}
}

fun Canvas(canvas: android.graphics.Canvas): Canvas = object : Canvas {
    override val nativeCanvas = canvas
}

/** A transform origin packed like an Offset (pivot fractions); the default is the centre. */
@JvmInline
value class TransformOrigin(val packedValue: Long) {
    val packed: Long get() = packedValue

    companion object {
        val Center = TransformOrigin(0.5f, 0.5f)
        /** The centre, packed (made-up name graphics.TransformOrigin.DEFAULT). */
        @JvmField val DEFAULT: Long = Center.packedValue
    }
}

fun TransformOrigin(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin =
    TransformOrigin((pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xffffffffL))

/** A text or layer shadow. */
data class Shadow(val color: Long = Color.Black.packed, val offset: Long = 0L, val blurRadius: Float = 0f) {
    companion object {
        val None = Shadow()
        @JvmField val NONE = None
    }
}

/** A 4x4 matrix; values holds its 16 entries. */
@JvmInline
value class Matrix(val values: FloatArray = floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f))

/** A brush that makes a shader for a size; the stand-in's shader is only a name. */
abstract class ShaderBrush : Brush() {
    abstract fun createShader(size: Long): Any

    /** createShader under a made-up name (brushes.SizeDependentHolder's factory). */
    fun create(size: Long): Any = createShader(size)
}

/** What a graphics layer block sets (compiled blocks call the setters): kept values, nothing is rendered. */
interface GraphicsLayerScope : Density {
    val scaleX: Float
    val scaleY: Float
    val alpha: Float
    val transformOrigin: Long
    val shape: Shape
    val clip: Boolean

    fun setScaleX(value: Float)
    fun setScaleY(value: Float)
    fun setAlpha(value: Float)
    fun setTransformOrigin(origin: Long)

    // Made-up names in the tree (graphics.LayerSettings).
    fun setScale(scale: Float) {
        setScaleX(scale)
        setScaleY(scale)
    }
    fun setOrigin(origin: Long) = setTransformOrigin(origin)
}

/** The reusable scope a node's layer block runs in. */
class ReusableGraphicsLayerScope : GraphicsLayerScope {
    private var layerScaleX = 1f
    private var layerScaleY = 1f
    private var layerAlpha = 1f
    private var layerOrigin = TransformOrigin.DEFAULT
    override var shape: Shape = RectangleShape
    override var clip = false
    var size: Long = 0L
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    var density: Density = Density(1f)
    var outline: Outline? = null

    override val scaleX get() = layerScaleX
    override val scaleY get() = layerScaleY
    override val alpha get() = layerAlpha
    override val transformOrigin get() = layerOrigin
    override fun setScaleX(value: Float) {
        layerScaleX = value
    }
    override fun setScaleY(value: Float) {
        layerScaleY = value
    }
    override fun setAlpha(value: Float) {
        layerAlpha = value
    }
    override fun setTransformOrigin(origin: Long) {
        layerOrigin = origin
    }

    override fun e() = density.e()
    override fun V() = density.V()

    // Made-up names in the tree (graphics.GraphicsScopeImpl).
    fun updateAlpha(value: Float) = setAlpha(value)
    fun updateScaleX(value: Float) = setScaleX(value)
    fun updateScaleY(value: Float) = setScaleY(value)
    fun updateTransformOrigin(origin: Long) = setTransformOrigin(origin)
}

/** Modifier.graphicsLayer: kept as an element; the stand-in renders no layer. */
fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this then NamedElement("graphicsLayer", block)

fun Modifier.graphicsLayer(scaleX: Float = 1f, scaleY: Float = 1f, alpha: Float = 1f, shape: Shape = RectangleShape, clip: Boolean = false): Modifier =
    this then NamedElement("graphicsLayer", scaleX, scaleY, alpha, shape, clip)

/** The graphics layer modifiers as compiled callers name them. */
object a_2 {
    /** graphicsLayer(block). */
    @JvmStatic fun a(modifier: Modifier, block: Any): Modifier = modifier then NamedElement("graphicsLayer", block)

    /** graphicsLayer with its parameters; mask marks the ones left at their defaults. */
    @JvmStatic fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
                     shape: Shape?, clip: Boolean, mask: Int): Modifier =
        modifier then NamedElement("graphicsLayer", if (mask and 1 != 0) 1f else scaleX, if (mask and 2 != 0) 1f else scaleY,
            if (mask and 4 != 0) 1f else alpha, shape ?: RectangleShape, clip)
}

/** The layer block holder of Modifier.graphicsLayer(block) (compiled field p). */
class BlockGraphicsLayerModifier(val layerBlock: (GraphicsLayerScope) -> Unit) : Modifier.Element {
    val p: (GraphicsLayerScope) -> Unit get() = layerBlock
}

/** The node of Modifier.graphicsLayer(values) (compiled field F: its layer block). */
class SimpleGraphicsLayerModifier(val layerBlock: (GraphicsLayerScope) -> Unit) : Modifier.Element {
    val F: (GraphicsLayerScope) -> Unit get() = layerBlock
}

/** The Android canvas behind a Compose canvas. */
val Canvas.nativeCanvasOrNull: android.graphics.Canvas? get() = nativeCanvas

object AndroidCanvas_androidKt {
    @JvmStatic fun getNativeCanvas(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas ?: android.graphics.Canvas()
}

/** Graphics helpers R8 merged into one class in the tree (obfuscated y0.P_2). */
object GraphicsHelpers {
    /** RectangleShape. */
    @JvmField val a: Shape = RectangleShape
    /** Color(0xAARRGGBB), packed. */
    @JvmStatic fun d(argb: Long): Long = Color(argb).packed
    /** Color(red, green, blue), packed. */
    @JvmStatic fun e(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).packed
    /** StrokeCap equals on the packed values. */
    @JvmStatic fun u(first: Int, second: Int): Boolean = first == second
    /** StrokeJoin equals on the packed values. */
    @JvmStatic fun v(first: Int, second: Int): Boolean = first == second
    /** An Android RectF as a Compose Rect. */
    @JvmStatic fun L(rect: android.graphics.RectF): Rect = Rect(rect.left, rect.top, rect.right, rect.bottom)
}
