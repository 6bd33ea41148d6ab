// Made-up name in the tree for Media3's decoder counters (real, served).
package decoder

typealias DecoderCounters = androidx.media3.exoplayer.DecoderCounters
