// Stand-in for Jetpack Compose ui's velocity tracker (see README): keeps the recent positions of a
// pointer and gives the velocity over them.
package androidx.compose.ui.input.pointer.util

/** Tracks one axis: the last 20 samples (time, position), the newest at sampleIndex - 1. */
class VelocityTracker1D {
    class DataPointAtTime(val time: Long, val dataPoint: Float)

    val samples: Array<DataPointAtTime?> = arrayOfNulls(20)
    var sampleIndex: Int = 0

    fun addDataPoint(timeMillis: Long, dataPoint: Float) {
        samples[sampleIndex % samples.size] = DataPointAtTime(timeMillis, dataPoint)
        sampleIndex = (sampleIndex + 1) % samples.size
    }

    /** Velocity in units per second over the samples of the last 100 ms, clamped to ±maximumVelocity. */
    fun calculateVelocity(maximumVelocity: Float): Float {
        val newest = samples[(sampleIndex - 1 + samples.size) % samples.size] ?: return 0f
        var oldest = newest
        for (i in 2..samples.size) {
            val sample = samples[(sampleIndex - i + samples.size) % samples.size] ?: break
            if (newest.time - sample.time > 100) break
            oldest = sample
        }
        val millis = newest.time - oldest.time
        if (millis <= 0) return 0f
        // This is the slope between the end samples: 50 px in 50 ms gives 1000 per second. Compose
        // derives it from every sample in the window instead.
        return ((newest.dataPoint - oldest.dataPoint) * 1000f / millis).coerceIn(-maximumVelocity, maximumVelocity)
    }

    fun calculateVelocity(): Float = calculateVelocity(Float.MAX_VALUE)

    fun resetTracking() {
        samples.fill(null)
        sampleIndex = 0
    }
}

class VelocityTracker {
    val xTracker = VelocityTracker1D()
    val yTracker = VelocityTracker1D()
    var lastEventTime: Long = 0L

    /** Adds a pointer position (packed Offset) seen at timeMillis. */
    fun addPosition(timeMillis: Long, position: Long) {
        xTracker.addDataPoint(timeMillis, Float.fromBits((position shr 32).toInt()))
        yTracker.addDataPoint(timeMillis, Float.fromBits((position and 0xffffffffL).toInt()))
        lastEventTime = timeMillis
    }

    fun resetTracking() {
        xTracker.resetTracking()
        yTracker.resetTracking()
        lastEventTime = 0L
    }
}
