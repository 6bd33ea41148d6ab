// Stand-in for Jetpack Compose's ui velocity tracker (see README): it keeps the positions it is
// given and works out a velocity from the first and last of them.
package androidx.compose.ui.input.pointer.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** A sample: a time and a value. */
class DataPointAtTime(var time: Long, var dataPoint: Float)

class VelocityTracker1D {
    val samples = arrayOfNulls<DataPointAtTime>(20)
    var sampleIndex = 0

    fun addDataPoint(timeMillis: Long, dataPoint: Float) {
        sampleIndex = (sampleIndex + 1) % samples.size
        samples[sampleIndex] = DataPointAtTime(timeMillis, dataPoint)
    }

    /** The velocity from the oldest to the newest sample, in units per second, kept within maximumVelocity. */
    fun calculateVelocity(maximumVelocity: Float): Float {
        val points = samples.filterNotNull().sortedBy { it.time }
        if (points.size < 2) return 0f
        val millis = points.last().time - points.first().time
        if (millis <= 0L) return 0f
        val velocity = (points.last().dataPoint - points.first().dataPoint) * 1000f / millis
        return velocity.coerceIn(-maximumVelocity, maximumVelocity)
    }
}

class VelocityTracker {
    val xTracker = VelocityTracker1D()
    val yTracker = VelocityTracker1D()
    var lastEventTime = 0L

    fun addPointerInputChange(change: PointerInputChange) {
        lastEventTime = change.uptimeMillis
        xTracker.addDataPoint(change.uptimeMillis, Offset.x(change.position))
        yTracker.addDataPoint(change.uptimeMillis, Offset.y(change.position))
    }
}
