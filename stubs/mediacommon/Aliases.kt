// Made-up name in the tree for Media3's video size (real, served).
package mediacommon

typealias VideoSize = androidx.media3.common.VideoSize
