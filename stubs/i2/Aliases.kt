// Obfuscated name in the tree for Media3's text cue (real, served).
package i2

typealias b_2 = androidx.media3.common.text.Cue
