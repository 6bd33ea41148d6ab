// Stand-in for the table lookup of Jetpack Compose's non-linear font scaling (a made-up name in the
// tree; the real one is private to FontScaleConverterTable): maps a value through a table of
// (source, target) pairs.
package interpolation

import kotlin.math.abs
import kotlin.math.sign

object TableInterpolation {
    /**
     * The target for value: exact entries map directly, values between entries are interpolated
     * linearly (from (0, 0) below the first), and values past the last keep the last entry's ratio.
     * The sign of value is kept.
     */
    @JvmStatic
    fun interpolate(value: Float, targetValues: FloatArray, sourceValues: FloatArray): Float {
        val magnitude = abs(value)
        val last = sourceValues.size - 1
        if (magnitude >= sourceValues[last]) {
            return if (sourceValues[last] == 0f) 0f else value * (targetValues[last] / sourceValues[last])
        }
        var upper = 0
        while (sourceValues[upper] < magnitude) upper++
        if (sourceValues[upper] == magnitude) return value.sign * targetValues[upper]
        val fromSource = if (upper == 0) 0f else sourceValues[upper - 1]
        val fromTarget = if (upper == 0) 0f else targetValues[upper - 1]
        val fraction = (magnitude - fromSource) / (sourceValues[upper] - fromSource)
        return value.sign * (fromTarget + fraction * (targetValues[upper] - fromTarget))
    }
}
