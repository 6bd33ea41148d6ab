package app.state.flow

import pointer.PointerScope
import pointer.InputEvent
import pointer.InputChange
import gesture.GestureSupport
import state.StateSink
import app.shared.helpers.DelegatingHolder
import androidx.compose.foundation.text.selection.ClicksCounter as TouchState

suspend inline fun stateListChecker(state: PointerScope, repository: DelegatingHolder, holder: TouchState, sink: StateSink) {
    val i: InputEvent = GestureSupport.awaitPress(state)
    // With flag bit 0x01 or 0x20 set, the mouse gesture runs only if no change is consumed yet
    if (GestureSupport.isMouse(i) && (i.flags and 33) != 0)
        // A mouse press that fails this flag or consumed test falls through and is dropped,
        // because only non-mouse presses run the touch gesture.
        if ((i.changes as List<InputChange>).none {
                it.isConsumed()
            }) {
            GestureSupport.runMouseGesture(state, repository, holder, i)
            return
        }

    if (!GestureSupport.isMouse(i))
        GestureSupport.runTouchGesture(state, sink, i)
}
