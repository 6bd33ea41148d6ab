// Made-up name in the tree for Media3's media period id (real, served).
package app.tasks

typealias MediaPeriodId = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
