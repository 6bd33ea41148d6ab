// Made-up name in the tree for Media3's Util (real, served).
package util

typealias Util = androidx.media3.common.util.Util
