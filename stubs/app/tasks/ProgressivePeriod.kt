// Stands for ExoPlayer's progressive media period (its fields are private in the served library): the state its seek-map step sets.
package app.tasks

import extractor.SeekMap

class ProgressivePeriod(val listener: Listener) {
    var icyHeaders: Any? = null
    var seekMap: SeekMap? = null
    var durationUs = 0L
    var isLengthKnown = false
    var isLive = false
    var dataType = 0
    var prepared = false

    /**
     * Empty: unlike ExoPlayer's, this never sets prepared or reports that preparation finished.
     */
    fun maybeFinishPrepare() {}

    fun interface Listener {
        fun onSourceInfoRefreshed(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
    }
}
