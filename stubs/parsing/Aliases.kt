// Made-up name in the tree for ExoPlayer's ParsableByteArray (real, served).
package parsing

typealias ByteParser = com.google.android.exoplayer2.util.ParsableByteArray
