// Made-up names in the tree for ExoPlayer's extractor input and output (real, served).
package extractor

typealias PeekableInput = com.google.android.exoplayer2.extractor.ExtractorInput
typealias TrackSink = com.google.android.exoplayer2.extractor.ExtractorOutput
typealias TrackOutput = com.google.android.exoplayer2.extractor.TrackOutput
typealias SeekMap = com.google.android.exoplayer2.extractor.SeekMap
typealias DummyTrackOutput = com.google.android.exoplayer2.extractor.DummyTrackOutput
