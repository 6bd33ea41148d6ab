// Stand-in for Jetpack Compose foundation's text field selection manager (see README): nothing is laid out, so a drag keeps the selection it has.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.layout.LayoutCoordinates

/** Which handles a text field shows. */
enum class HandleState { None, Selection, Cursor }

/** How a selection is widened (to words, paragraphs, ...). */
fun interface SelectionAdjustment {
    fun adjust(selection: Long): Long
}

class TextFieldSelectionManager {
    /** The field's selection, packed like TextRange. */
    var selection: Long = 0L
    var handleState: HandleState = HandleState.None

    /** setHandleState (made-up name). */
    fun updateSelectionState(state: HandleState) {
        handleState = state
    }

    /** deselect(position) (made-up name): the handles go. */
    fun update(position: Any?) {
        handleState = HandleState.None
    }

    companion object {
        /** The selection a drag to anchor gives; without a layout no offset maps to a position, so the current one, adjusted. */
        @JvmStatic fun updateSelection(manager: TextFieldSelectionManager, coordinates: LayoutCoordinates?, anchor: Long, containerOffset: Boolean,
                                       isStartHandle: Boolean, adjustment: SelectionAdjustment?, isTouchBasedSelection: Boolean): Long {
            val range = adjustment?.adjust(manager.selection) ?: manager.selection
            manager.selection = range
            return range
        }
        @JvmStatic fun computeSelection(manager: TextFieldSelectionManager, coordinates: LayoutCoordinates?, anchor: Long, containerOffset: Boolean,
                                        isStartHandle: Boolean, adjustment: SelectionAdjustment?, isTouchBasedSelection: Boolean): Long =
            updateSelection(manager, coordinates, anchor, containerOffset, isStartHandle, adjustment, isTouchBasedSelection)
    }
}
