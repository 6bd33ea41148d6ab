// Stands for ExoPlayer's sequenceable loader (exoplayer-core is not in the build): a loader that loads ahead of playback.
package mediasource

interface BufferedLoader {
    fun continueLoading(positionUs: Long): Boolean
    fun getBufferedPositionUs(): Long
    fun getNextLoadPositionUs(): Long
    fun isLoading(): Boolean
    fun reevaluateBuffer(positionUs: Long)
}
