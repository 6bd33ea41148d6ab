// Made-up names in the tree for Media3's analytics types (real, served).
package analytics

typealias AnalyticsEventTime = androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
typealias MetricsListener = androidx.media3.exoplayer.analytics.MediaMetricsListener
