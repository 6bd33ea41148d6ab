// Stand-in for Jetpack Compose foundation's text selection handles (see README).
package androidx.compose.foundation.text.selection

import androidx.compose.ui.semantics.SemanticsPropertyKey

enum class Handle { Cursor, SelectionStart, SelectionEnd }

/** What semantics tell of a selection handle: which, where (packed Offset), its anchor and visibility. */
data class SelectionHandleInfo(val handle: Handle, val position: Long, val anchor: Int, val visible: Boolean)

val SelectionHandleInfoKey: SemanticsPropertyKey<SelectionHandleInfo> = SemanticsPropertyKey("SelectionHandleInfo")

/** Gives a handle's position (packed Offset). */
fun interface OffsetProvider {
    fun provide(): Long

    /** Made-up name in the tree for provide. */
    fun position(): Long = provide()
}
