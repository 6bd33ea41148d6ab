// Stand-in for Jetpack Compose's ui units (see README): sizes are kept but nothing is measured.
package androidx.compose.ui.unit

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

/** A text size; the stand-in keeps sp values as plain floats packed in a Long like the real one. */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())

    companion object {
        val Unspecified = TextUnit(0L)
    }
}

fun TextUnit(value: Float, type: Long): TextUnit = TextUnit(type or (value.toRawBits().toLong() and 0xffffffffL))

const val SP: Long = 4294967296L
val Int.sp: TextUnit get() = TextUnit(toFloat(), SP)
val Float.sp: TextUnit get() = TextUnit(this, SP)
val Double.sp: TextUnit get() = TextUnit(toFloat(), SP)

interface Density {
    val density: Float
    val fontScale: Float
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}

enum class LayoutDirection { Ltr, Rtl }
