// Obfuscated name in the tree for emoji2's font metadata list (real, served).
package T1

typealias b_2 = androidx.emoji2.text.flatbuffer.MetadataList
