// Made-up name in the tree for ExoPlayer's Id3Decoder (real, served).
package metadataid3

typealias Id3FrameDecoder = com.google.android.exoplayer2.metadata.id3.Id3Decoder
