// Stand-in for Jetpack Compose's ui units (see README): sizes are kept packed like the real ones,
// but nothing is measured.
package androidx.compose.ui.unit

import kotlin.math.roundToInt

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)

    companion object {
        val Unspecified = Dp(Float.NaN)
        val Hairline = Dp(0f)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

/** A text size; the unit type sits in the upper 32 bits and the float value in the lower 32, like the real one. */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())
    val rawType: Long get() = packedValue and 0xff00000000L
    val type: TextUnitType get() = TextUnitType(rawType)

    companion object {
        val Unspecified = TextUnit(0L)

        // The compiled callers' names (obfuscated m1.m_2): b the raw type, c the value of a packed TextUnit.
        @JvmStatic fun b(packed: Long): Long = TextUnit(packed).rawType
        @JvmStatic fun c(packed: Long): Float = TextUnit(packed).value
        /** The same under made-up names (units.TextUnits). */
        @JvmStatic fun typeOf(packed: Long): Long = b(packed)
        @JvmStatic fun valueOf(packed: Long): Float = c(packed)
    }
}

fun TextUnit(value: Float, type: Long): TextUnit = TextUnit(type or (value.toRawBits().toLong() and 0xffffffffL))

@JvmInline
value class TextUnitType(val type: Long) {
    companion object {
        val Unspecified = TextUnitType(0L)
        val Sp = TextUnitType(SP)
        val Em = TextUnitType(2L shl 32)

        /** equals on two packed types (obfuscated m1.n_2.a, made-up units.TextUnitTypes.isSame). */
        @JvmStatic fun a(first: Long, second: Long): Boolean = first == second
        @JvmStatic fun isSame(first: Long, second: Long): Boolean = first == second
    }
}

const val SP: Long = 4294967296L
val Int.sp: TextUnit get() = TextUnit(toFloat(), SP)
val Float.sp: TextUnit get() = TextUnit(this, SP)
val Double.sp: TextUnit get() = TextUnit(toFloat(), SP)

/**
 * Screen density. The tree's own implementations (app.ui.units.DensityWithConverter) override the
 * compiled member names, so those names are the members here: e density, V fontScale, Y Dp.toPx,
 * E Dp.roundToPx, R Int.toDp, S Float.toDp, F TextUnit.toPx, m TextUnit.toDp, q Dp.toSp,
 * f0 DpSize.toSize, l Size.toDpSize (Dp as Float, sizes and TextUnits as packed Long).
 */
interface Density {
    fun e(): Float
    fun V(): Float
    fun Y(dp: Float): Float = dp * e()
    fun E(dp: Float): Int = Y(dp).roundToInt()
    fun R(px: Int): Float = px / e()
    fun S(px: Float): Float = px / e()
    fun m(sp: Long): Float {
        check(TextUnit(sp).rawType == SP) { "Only Sp can convert to Px" }
        return TextUnit(sp).value * V()
    }
    fun F(sp: Long): Float = Y(m(sp))
    fun q(dp: Float): Long = TextUnit(dp / V(), SP).packedValue
    fun f0(size: Long): Long = packFloats(Y(unpackFloat1(size)), Y(unpackFloat2(size)))
    fun l(size: Long): Long = packFloats(S(unpackFloat1(size)), S(unpackFloat2(size)))

    fun roundToPx(dp: Float): Int = E(dp)
    fun toPx(dp: Float): Float = Y(dp)
    fun toDp(px: Int): Float = R(px)
    /** Int.toDp under a made-up name (app.ui.units.ConstraintsHolder2). */
    fun resolveSize(px: Int): Float = R(px)
}

val Density.density: Float get() = e()
val Density.fontScale: Float get() = V()

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override fun e() = density
    override fun V() = fontScale
}

internal fun packFloats(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)
internal fun unpackFloat1(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
internal fun unpackFloat2(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
internal fun packInts(a: Int, b: Int): Long = (a.toLong() shl 32) or (b.toLong() and 0xffffffffL)

enum class LayoutDirection { Ltr, Rtl }

/**
 * Layout bounds packed in one Long: 16 bits each for min width, max width, min height and max
 * height (0xffff is Infinity). The stand-in keeps them; nothing is laid out.
 */
@JvmInline
value class Constraints(val value: Long) {
    val minWidth: Int get() = field(48)
    val maxWidth: Int get() = field(32)
    val minHeight: Int get() = field(16)
    val maxHeight: Int get() = field(0)
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity

    /**
     * A side of 65535 or more reads back as Infinity here, while Compose keeps a finite 70000.
     */
    private fun field(shift: Int): Int = ((value shr shift) and 0xffffL).toInt().let { if (it == 0xffff) Infinity else it }

    fun copy(minWidth: Int = this.minWidth, maxWidth: Int = this.maxWidth, minHeight: Int = this.minHeight,
             maxHeight: Int = this.maxHeight): Constraints = Constraints(minWidth, maxWidth, minHeight, maxHeight)

    /** The packed value (obfuscated a, made-up packedValue). */
    val a: Long get() = value
    val packedValue: Long get() = value

    companion object {
        const val Infinity = Int.MAX_VALUE

        fun fixed(width: Int, height: Int) = Constraints(width, width, height, height)

        // The compiled callers' names (obfuscated m1.a_2) on packed constraints.
        /** copy with a default mask: bit 0 minWidth, 1 maxWidth, 2 minHeight, 3 maxHeight keep their value. */
        @JvmStatic fun a(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val c = Constraints(packed)
            return Constraints(if (mask and 1 != 0) c.minWidth else minWidth, if (mask and 2 != 0) c.maxWidth else maxWidth,
                if (mask and 4 != 0) c.minHeight else minHeight, if (mask and 8 != 0) c.maxHeight else maxHeight).value
        }
        @JvmStatic fun g(packed: Long): Int = Constraints(packed).maxHeight
        @JvmStatic fun h(packed: Long): Int = Constraints(packed).maxWidth
        @JvmStatic fun i(packed: Long): Int = Constraints(packed).minHeight
        @JvmStatic fun j(packed: Long): Int = Constraints(packed).minWidth
    }
}

fun Constraints(minWidth: Int = 0, maxWidth: Int = Constraints.Infinity, minHeight: Int = 0, maxHeight: Int = Constraints.Infinity): Constraints {
    // Negative sizes become 0 and min above max is accepted here; Compose's Constraints() throws
    // when a min is negative or exceeds its max. Example: Constraints(minWidth = -5, maxWidth =
    // 70000) gives minWidth 0 and maxWidth Infinity.
    fun bits(v: Int): Long = if (v == Constraints.Infinity || v >= 0xffff) 0xffffL else v.coerceAtLeast(0).toLong()
    return Constraints((bits(minWidth) shl 48) or (bits(maxWidth) shl 32) or (bits(minHeight) shl 16) or bits(maxHeight))
}

/** A size in pixels: width in the upper 32 bits, height in the lower 32. */
@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()

    /** The packed value (obfuscated a). */
    val a: Long get() = packedValue

    companion object {
        val Zero = IntSize(0L)

        /** IntSize(width, height), packed. */
        @JvmStatic fun packSize(width: Int, height: Int): Long = packInts(width, height)
    }
}

fun IntSize(width: Int, height: Int): IntSize = IntSize(packInts(width, height))

/** A position in pixels: x in the upper 32 bits, y in the lower 32. */
@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()

    operator fun plus(other: IntOffset) = IntOffset(x + other.x, y + other.y)
    operator fun minus(other: IntOffset) = IntOffset(x - other.x, y - other.y)

    companion object {
        val Zero = IntOffset(0L)

        /** IntOffset plus on packed values. */
        @JvmStatic fun plus(first: Long, second: Long): Long = (IntOffset(first) + IntOffset(second)).packedValue
        /** IntOffset(x, y), packed. */
        @JvmStatic fun pack(x: Int, y: Int): Long = packInts(x, y)
        /** equals on packed values (R8 shares it with IntSize's). */
        @JvmStatic fun equalsValue(first: Long, second: Long): Boolean = first == second
    }
}

fun IntOffset(x: Int, y: Int): IntOffset = IntOffset(packInts(x, y))

/** A velocity in pixels per second, packed like an Offset. */
@JvmInline
value class Velocity(val packedValue: Long) {
    val x: Float get() = unpackFloat1(packedValue)
    val y: Float get() = unpackFloat2(packedValue)

    companion object {
        val Zero = Velocity(0L)

        @JvmStatic fun getX(packed: Long): Float = unpackFloat1(packed)
        @JvmStatic fun getY(packed: Long): Float = unpackFloat2(packed)
        @JvmStatic fun format(packed: Long): String = "(${getX(packed)}, ${getY(packed)}) px/sec"
        @JvmStatic fun times(operand: Float, packed: Long): Long = packFloats(getX(packed) * operand, getY(packed) * operand)
        /** copy with default arguments: bit 0 of mask keeps x, bit 1 keeps y, the others become value. */
        @JvmStatic fun copyWith(packed: Long, mask: Int, value: Float): Long =
            packFloats(if (mask and 1 != 0) getX(packed) else value, if (mask and 2 != 0) getY(packed) else value)
    }
}

fun Velocity(x: Float, y: Float): Velocity = Velocity(packFloats(x, y))
