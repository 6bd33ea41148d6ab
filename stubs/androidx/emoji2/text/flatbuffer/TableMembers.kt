// Obfuscated names in the tree for emoji2's flatbuffer table members (real, served; protected, so read from this package):
// a __offset, b bb_pos, f bb.
package androidx.emoji2.text.flatbuffer

fun Table.a(vtableOffset: Int): Int = __offset(vtableOffset)
val Table.b: Int get() = bb_pos
val Table.f: java.nio.ByteBuffer get() = bb
