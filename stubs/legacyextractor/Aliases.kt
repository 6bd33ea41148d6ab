// Made-up names in the tree for Media3's seek maps (real, served; the tree's extractor names are ExoPlayer 2's).
package legacyextractor

typealias LegacySeekMap = androidx.media3.extractor.SeekMap
typealias LegacyUnseekableSeekMap = androidx.media3.extractor.SeekMap.Unseekable
