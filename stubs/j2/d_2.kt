// Obfuscated name in the tree for the default conversions of Jetpack Compose's Density (the stand-in's, see README).
package j2

import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

/** d Dp.roundToPx, g TextUnit.toPx, h DpSize.toSize, f Size.toDpSize, each on the given density (sizes packed as two floats). */
object d_2 {
    @JvmStatic fun d(dp: Float, density: Density): Int = (dp * density.e()).roundToInt()
    /**
     * Unlike Compose, nothing checks that the TextUnit is in sp.
     */
    @JvmStatic fun g(sp: Long, density: Density): Float = density.m(sp) * density.e()
    @JvmStatic fun h(size: Long, density: Density): Long = scale(size, density.e())
    @JvmStatic fun f(size: Long, density: Density): Long = scale(size, 1f / density.e())

    private fun scale(size: Long, by: Float): Long {
        val w = Float.fromBits((size shr 32).toInt()) * by
        val h = Float.fromBits(size.toInt()) * by
        return (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL)
    }
}
