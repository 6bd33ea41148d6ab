// Stand-in for Jetpack Compose's ui alignment (see README): alignments are kept by name and can
// say where a box of one size goes in another, like the real ones; nothing is laid out with them.
package androidx.compose.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

interface Alignment {
    /** The offset of a box of size in space (packed IntSizes, result a packed IntOffset). */
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    /** align (compiled a). */
    fun a(size: Long, space: Long, layoutDirection: LayoutDirection): Long = align(size, space, layoutDirection)

    interface Horizontal {
        fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int
        fun a(size: Int, space: Int, layoutDirection: LayoutDirection): Int = align(size, space, layoutDirection)
    }

    interface Vertical {
        fun align(size: Int, space: Int): Int
        fun a(size: Int, space: Int): Int = align(size, space)
    }

    /** An alignment by bias: -1 start or top, 0 centre, 1 end or bottom. */
    private class Value(val name: String, val horizontalBias: Float, val verticalBias: Float) : Alignment, Horizontal, Vertical {
        private fun offset(size: Int, space: Int, bias: Float): Int = ((space - size) / 2f * (1 + bias)).roundToInt()

        override fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
            val s = IntSize(size)
            val sp = IntSize(space)
            return IntOffset(align(s.width, sp.width, layoutDirection), align(s.height, sp.height)).packedValue
        }

        override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
            offset(size, space, if (layoutDirection == LayoutDirection.Ltr) horizontalBias else -horizontalBias)

        override fun align(size: Int, space: Int): Int = offset(size, space, verticalBias)

        override fun toString() = name
    }

    companion object {
        val TopStart: Alignment = Value("TopStart", -1f, -1f)
        val TopCenter: Alignment = Value("TopCenter", 0f, -1f)
        val TopEnd: Alignment = Value("TopEnd", 1f, -1f)
        val CenterStart: Alignment = Value("CenterStart", -1f, 0f)
        val Center: Alignment = Value("Center", 0f, 0f)
        val CenterEnd: Alignment = Value("CenterEnd", 1f, 0f)
        val BottomStart: Alignment = Value("BottomStart", -1f, 1f)
        val BottomCenter: Alignment = Value("BottomCenter", 0f, 1f)
        val BottomEnd: Alignment = Value("BottomEnd", 1f, 1f)
        val Top: Vertical = Value("Top", 0f, -1f)
        val CenterVertically: Vertical = Value("CenterVertically", 0f, 0f)
        val Bottom: Vertical = Value("Bottom", 0f, 1f)
        val Start: Horizontal = Value("Start", -1f, 0f)
        val CenterHorizontally: Horizontal = Value("CenterHorizontally", 0f, 0f)
        val End: Horizontal = Value("End", 1f, 0f)
    }
}

/**
 * Alignment.Companion as compiled callers read it (obfuscated r0.b_2): b TopStart, c Center,
 * l Top, m CenterVertically, o Start, p CenterHorizontally, q End; g is guessed (BottomEnd).
 */
object AlignmentCompanionFields {
    @JvmField val b: Alignment = Alignment.TopStart
    @JvmField val c: Alignment = Alignment.Center
    @JvmField val g: Alignment = Alignment.BottomEnd
    @JvmField val l: Alignment.Vertical = Alignment.Top
    @JvmField val m: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val o: Alignment.Horizontal = Alignment.Start
    @JvmField val p: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val q: Alignment.Horizontal = Alignment.End
}
