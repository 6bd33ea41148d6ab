// Obfuscated name in the tree for Media3's parser exception (real, served).
package w5

typealias Z = androidx.media3.common.ParserException
