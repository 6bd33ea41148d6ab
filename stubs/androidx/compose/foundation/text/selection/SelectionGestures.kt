// Stand-in for the selection gestures of Jetpack Compose's foundation text (see README): the stand-in
// lays no text out and its host taps a node's onClick, so a gesture selects nothing.
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

/** Counts a mouse's clicks within the view configuration's double-tap timeout. */
class ClicksCounter(val viewConfiguration: Any?)

/** Whether the event comes from a mouse: the stand-in's pointers are touches. */
val PointerEvent.isPrecisePointer: Boolean get() = false

suspend fun AwaitPointerEventScope.awaitDown(): PointerEvent {
    var event: PointerEvent
    do event = awaitEvent(PointerEventPass.Main) while (!event.changes.all { it.pressed && !it.previousPressed })
    return event
}

suspend fun AwaitPointerEventScope.mouseSelection(observer: Any, clicksCounter: ClicksCounter, down: PointerEvent) {}

/**
 * Returns at once; Compose follows the drag, calling observer.
 */
suspend fun AwaitPointerEventScope.touchSelection(observer: TextDragObserver, down: PointerEvent) {}
