// Made-up name in the tree for Guava's Charsets (real, served).
package textcodec

typealias Encodings = com.google.common.base.Charsets
