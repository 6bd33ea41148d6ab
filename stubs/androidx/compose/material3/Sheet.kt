// Stand-in for Jetpack Compose's material3 bottom sheet state (see README): the sheet moves between
// its values at once (nothing is laid out or animated).
package androidx.compose.material3

import androidx.compose.material3.internal.AnchoredDraggableState

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

class SheetState(
    val skipPartiallyExpanded: Boolean = false,
    initialValue: SheetValue = SheetValue.Hidden,
    confirmValueChange: (SheetValue) -> Boolean = { true },
    val skipHiddenState: Boolean = false,
) {
    val anchoredDraggableState = AnchoredDraggableState(initialValue, confirmValueChange)

    /** The obfuscated name compiled callers read anchoredDraggableState by. */
    val c: AnchoredDraggableState<SheetValue> get() = anchoredDraggableState

    /** A made-up name in the tree for anchoredDraggableState. */
    val dragState: AnchoredDraggableState<SheetValue> get() = anchoredDraggableState

    val currentValue: SheetValue get() = anchoredDraggableState.currentValue
    val targetValue: SheetValue get() = anchoredDraggableState.targetValue
    val isVisible: Boolean get() = currentValue != SheetValue.Hidden

    suspend fun expand() = anchoredDraggableState.animateTo(SheetValue.Expanded)

    suspend fun partialExpand() {
        check(!skipPartiallyExpanded) { "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled." }
        anchoredDraggableState.animateTo(SheetValue.PartiallyExpanded)
    }

    // Compose picks PartiallyExpanded only when that anchor exists; this goes by
    // skipPartiallyExpanded alone, ignoring anchors.
    suspend fun show() = anchoredDraggableState.animateTo(
        if (skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded)

    suspend fun hide() {
        check(!skipHiddenState) { "Attempted to animate to hidden when skipHiddenState was enabled." }
        anchoredDraggableState.animateTo(SheetValue.Hidden)
    }

    /** Settles after a drag: with nothing dragged, the sheet stays at its target value. */
    suspend fun settle(velocity: Float) = anchoredDraggableState.animateTo(anchoredDraggableState.targetValue)
}
