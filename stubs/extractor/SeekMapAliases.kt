// Made-up name in the tree for ExoPlayer's unseekable seek map (real, served).
package extractor

typealias UnseekableSeekMap = com.google.android.exoplayer2.extractor.SeekMap.Unseekable
