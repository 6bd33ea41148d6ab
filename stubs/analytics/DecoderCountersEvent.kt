// Stands for an analytics event of the served Media3 player (a lambda inside it) that carries a decoder's counters; it tells listeners nothing here.
package analytics

import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener

class DecoderCountersEvent(val kind: Int, val eventTime: AnalyticsListener.EventTime?, val counters: DecoderCounters) :
    androidx.media3.common.util.ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {}
}
