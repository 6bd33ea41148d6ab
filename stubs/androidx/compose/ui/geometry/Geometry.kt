// Stand-in for Jetpack Compose's ui geometry (see README): offsets, sizes and corner radii packed
// in one Long like the real ones (two floats, x or width in the upper 32 bits).
package androidx.compose.ui.geometry

private fun pack(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)
private fun first(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
private fun second(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = first(packedValue)
    val y: Float get() = second(packedValue)

    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    operator fun times(operand: Float) = Offset(x * operand, y * operand)

    /** The packed value (obfuscated a, made-up packed). */
    val a: Long get() = packedValue
    val packed: Long get() = packedValue

    companion object {
        val Zero = Offset(0f, 0f)
        val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        val Unspecified = Offset(Float.NaN, Float.NaN)

        @JvmStatic fun x(packed: Long): Float = first(packed)
        @JvmStatic fun y(packed: Long): Float = second(packed)
        @JvmStatic fun plus(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue
        /** plus under a made-up name (app.ui.offset.PackedOffset.combine). */
        @JvmStatic fun combine(first: Long, second: Long): Long = plus(first, second)
    }
}

fun Offset(x: Float, y: Float): Offset = Offset(pack(x, y))

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = first(packedValue)
    val height: Float get() = second(packedValue)

    fun isEmpty(): Boolean = width <= 0f || height <= 0f

    companion object {
        val Zero = Size(0f, 0f)
        /** The real Size.Unspecified packs two NaNs. */
        val Unspecified = Size(0x7fc000007fc00000L)

        @JvmStatic fun width(packed: Long): Float = first(packed)
        @JvmStatic fun height(packed: Long): Float = second(packed)
        @JvmStatic fun isEmpty(packed: Long): Boolean = Size(packed).isEmpty()
        /** An IntSize's width and height as a Size, packed. */
        @JvmStatic fun pack(width: Int, height: Int): Long = Size(width.toFloat(), height.toFloat()).packedValue
    }
}

fun Size(width: Float, height: Float): Size = Size(pack(width, height))

data class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /** The centre, packed (the tree's Java callers' center()). */
    fun center(): Long = pack((left + right) / 2, (top + bottom) / 2)
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val size: Size get() = Size(width, height)
    val topLeft: Offset get() = Offset(left, top)

    fun translate(offset: Offset): Rect = Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)

    /** translate on a packed Offset. */
    fun translate(packedOffset: Long): Rect = translate(Offset(packedOffset))

    fun contains(offset: Offset): Boolean = offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom

    companion object {
        val Zero = Rect(0f, 0f, 0f, 0f)

        @JvmStatic fun fromOffsetAndSize(offset: Long, size: Long): Rect =
            Rect(Offset.x(offset), Offset.y(offset), Offset.x(offset) + Size.width(size), Offset.y(offset) + Size.height(size))
    }
}

/** Corner radii packed like an Offset: x in the upper 32 bits, y in the lower 32. */
@JvmInline
value class CornerRadius(val packedValue: Long) {
    val x: Float get() = first(packedValue)
    val y: Float get() = second(packedValue)

    companion object {
        val Zero = CornerRadius(0f, 0f)

        /** x and y of a packed radius (obfuscated x0.a_2.b and c). */
        @JvmStatic fun b(packed: Long): Float = first(packed)
        @JvmStatic fun c(packed: Long): Float = second(packed)
    }
}

fun CornerRadius(x: Float, y: Float = x): CornerRadius = CornerRadius(pack(x, y))

/** A rectangle with rounded corners; the compiled names of the corner radii are e, f, g and h. */
data class RoundRect(
    val left: Float, val top: Float, val right: Float, val bottom: Float,
    val topLeftCornerRadius: Long = 0L, val topRightCornerRadius: Long = 0L,
    val bottomRightCornerRadius: Long = 0L, val bottomLeftCornerRadius: Long = 0L,
) {
    val e: Long get() = topLeftCornerRadius
    val f: Long get() = topRightCornerRadius
    val g: Long get() = bottomRightCornerRadius
    val h: Long get() = bottomLeftCornerRadius
}
