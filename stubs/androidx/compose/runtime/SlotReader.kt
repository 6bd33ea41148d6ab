// Stand-in for Jetpack Compose runtime's slot table reader (see README): the stand-in composer keeps
// its groups in a tree of its own, so this reader stands at no group.
package androidx.compose.runtime

class SlotReader {
    val currentGroup = 0
    val currentEnd = 0
    val parent = -1
    fun skipGroup() = 0
}
