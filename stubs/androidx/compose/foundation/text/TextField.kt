// Stand-in for Jetpack Compose foundation's text field internals (see README): the states the
// tree's merged classes name. Nothing is drawn, so the cursor never blinks.
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.mutableStateOf

/** The scroll position of a single-line or multi-line text field: offset within 0..maximum. */
class TextFieldScrollerPosition(initialOrientation: Orientation, initial: Float = 0f) {
    var orientation: Orientation = initialOrientation
    val offsetState = ParcelableSnapshotMutableFloatState(initial)
    /**
     * Stays 0 here, as nothing lays out; Compose sets it on each layout.
     */
    val maximumState = ParcelableSnapshotMutableFloatState(0f)

    // Made-up names in the tree (`foundation.ScrollPosition`): track the offset, scrollBound the maximum.
    val track: ParcelableSnapshotMutableFloatState get() = offsetState
    val scrollBound: ParcelableSnapshotMutableFloatState get() = maximumState
}
/** Which selection handles a text field shows. */
enum class HandleState {
    None, Selection, Cursor;

    companion object {
        /** Made-up name in the tree for None. */
        val IDLE: HandleState get() = None
    }
}

/** A text field's own state: its handles and whether it has focus. */
class LegacyTextFieldState {
    /** Made-up name in the tree for the handle state, kept as a state. */
    val selectionState: MutableState<HandleState> = mutableStateOf(HandleState.None)
    var handleState: HandleState
        get() = selectionState.value
        set(value) {
            selectionState.value = value
        }
    private val focused = mutableStateOf(false)
    var hasFocus: Boolean
        get() = focused.value
        set(value) {
            focused.value = value
        }

    fun hasFocus(): Boolean = hasFocus
    /** handleState under a made-up name. */
    fun selected(): HandleState = handleState

    /**
     * The last layout (made-up names layoutHolder() and its result), the selection and deletion
     * preview ranges (made-up selection, composition), their colour and paint (made-up
     * highlightColor, selectionPaint); the stand-in lays out no text.
     */
    var layoutResult: TextLayoutResultProxy? = null
    fun layoutHolder(): TextLayoutResultProxy? = layoutResult
    val selection = mutableStateOf(androidx.compose.ui.text.TextRange.Zero)
    val composition = mutableStateOf(androidx.compose.ui.text.TextRange.Zero)
    var highlightColor: Long = androidx.compose.ui.graphics.Color.Unspecified.packed
    val selectionPaint = androidx.compose.ui.graphics.Paint()
}

class TextLayoutResultProxy(val value: androidx.compose.ui.text.TextLayoutResult) {
    val result: androidx.compose.ui.text.TextLayoutResult get() = value
}

/** The cursor's blink: its alpha, which the stand-in keeps at 1 (always shown). */
class CursorAnimationState {
    val cursorAlpha: Float get() = 1f
}
