// Made-up name in the tree for ExoPlayer's Id3Decoder.FramePredicate (real, served).
package id3

typealias FramePredicate = com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
