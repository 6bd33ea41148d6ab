// Stands for Media3's ExoPlayerImpl and its analytics collector (package-private or private in the served library): what the tree's merged runnables reach.
package exoplayer

import android.view.Surface
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaSource

class ExoPlayerImpl(
    val mediaMetadata: MediaMetadata,
    val listeners: ListenerSet<Player.Listener>,
    val analyticsCollector: AnalyticsCollector
) {
    var videoSize: VideoSize = VideoSize.UNKNOWN

    /**
     * Empty here, while Media3's player hands the surface on to its video renderers.
     */
    fun setVideoOutput(surface: Surface?) {}

    fun setOutputSurface(surface: Surface?) = setVideoOutput(surface)

    fun getPlayWhenReady(): Boolean = false

    fun updatePlayWhenReady(playWhenReady: Int, reason: Int, requested: Boolean) {}
}

class AnalyticsCollector(val periodQueueTracker: PeriodQueueTracker) {
    class PeriodQueueTracker(val readingPeriod: MediaSource.MediaPeriodId?)

    /**
     * Always null here, while Media3's collector builds an event time for the period.
     */
    fun generateEventTime(period: MediaSource.MediaPeriodId?): AnalyticsListener.EventTime? = null

    fun sendEvent(eventTime: AnalyticsListener.EventTime?, eventFlag: Int, event: ListenerSet.Event<AnalyticsListener>) {}
}
