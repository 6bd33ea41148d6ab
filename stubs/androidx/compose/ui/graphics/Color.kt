// Stand-in for Jetpack Compose's ui graphics (see README): a colour kept as the real one packs it
// (sRGB ARGB in the upper 32 bits of value); nothing is drawn.
package androidx.compose.ui.graphics

class Color(val value: ULong) {
    constructor(red: Int, green: Int, blue: Int, alpha: Int = 0xFF) :
        this(((((alpha and 0xff) shl 24) or ((red and 0xff) shl 16) or ((green and 0xff) shl 8) or (blue and 0xff)).toLong() shl 32).toULong())

    /**
     * Truncates each channel, so 0.5f gives 127; the real constructor rounds, giving 128.
     */
    constructor(red: Float, green: Float, blue: Float, alpha: Float = 1f) :
        this((red * 255).toInt(), (green * 255).toInt(), (blue * 255).toInt(), (alpha * 255).toInt())

    val alpha: Float get() = ((value shr 56) and 0xffUL).toFloat() / 255f

    fun copy(alpha: Float = this.alpha): Color =
        Color((toArgb().toLong() and 0xffffffL) or ((alpha * 255).toLong() shl 24))

    fun toArgb(): Int = (value shr 32).toInt()

    /** The packed value as compiled callers pass it. */
    val packed: Long get() = value.toLong()

    override fun equals(other: Any?) = other is Color && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "Color(#%08x)".format(toArgb())

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Transparent = Color(0UL)
        val Unspecified = Color(0x10UL)

        // Compiled callers read the constants as packed Longs under R8's names (obfuscated y0.t_2):
        // b Black, e White, f Red, h Transparent and i Unspecified by the order the real class
        // declares them; c is a gray (guessed).
        @JvmField val b: Long = Black.packed
        @JvmField val c: Long = Gray.packed
        /** White, read by real-name code as a Color. */
        @JvmField val e: Color = White
        @JvmField val f: Long = Red.packed
        @JvmField val h: Long = Transparent.packed
        @JvmField val i: Long = Unspecified.packed

        /** Made-up names (graphics.ColorValue): the unspecified colour, alpha and copy(alpha) on packed colours. */
        @JvmField val UNSPECIFIED: Long = Unspecified.packed
        @JvmStatic fun alpha(packed: Long): Float = packedColor(packed).alpha
        @JvmStatic fun copyWithAlpha(alpha: Float, packed: Long): Long = packedColor(packed).copy(alpha = alpha).packed
    }
}

/** Color(0xAARRGGBB) as the real API takes it. */
fun Color(argb: Long): Color = Color(((argb and 0xffffffffL) shl 32).toULong())

fun Color(argb: Int): Color = Color(argb.toLong() and 0xffffffffL)

/** The packed value (kept for callers that import it; Color.packed is a member). */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val Color.packed: Long get() = value.toLong()

fun packedColor(packed: Long): Color = Color(packed.toULong())

abstract class Brush {
    companion object {
        /**
         * Gradients become a solid brush of the first colour, or transparent when colors is empty;
         * the real ones blend all the colours.
         */
        fun linearGradient(colors: List<Color>, start: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Zero,
                           end: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Infinite): Brush = SolidColor(colors.firstOrNull() ?: Color.Transparent)
        fun verticalGradient(colors: List<Color>): Brush = SolidColor(colors.firstOrNull() ?: Color.Transparent)
        fun horizontalGradient(colors: List<Color>): Brush = SolidColor(colors.firstOrNull() ?: Color.Transparent)
    }
}

class SolidColor(val value: Color) : Brush() {
    /** A packed colour, as compiled callers pass it. */
    constructor(packed: Long) : this(packedColor(packed))
}

/** A shape; its outline is only computed, never drawn. */
interface Shape {
    /** The outline for a packed Size. */
    fun createOutline(size: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: androidx.compose.ui.unit.Density): Outline =
        Outline.Rectangle(androidx.compose.ui.geometry.Rect(0f, 0f, androidx.compose.ui.geometry.Size.width(size), androidx.compose.ui.geometry.Size.height(size)))
}

val RectangleShape: Shape = object : Shape {}

/** A shape's outline. */
sealed class Outline {
    class Rectangle(val rect: androidx.compose.ui.geometry.Rect) : Outline()
    class Rounded(val roundRect: androidx.compose.ui.geometry.RoundRect) : Outline()
    class Generic(val path: Path) : Outline() {
        companion object {
            /** IntOffset plus on packed values, under the made-up name app.ui.units.FloatOffset.add. */
            @JvmStatic fun add(first: Long, second: Long): Long = androidx.compose.ui.unit.IntOffset.plus(first, second)
        }
    }
}
