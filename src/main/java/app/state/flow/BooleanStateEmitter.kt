/*
 * Loops forever, awaiting each Initial-pass event and passing action true for non-mouse events,
 * false for mouse ones.
 */
package app.state.flow

import pointer.PointerScope
import pointer.EventPass
import gesture.GestureSupport

suspend inline fun booleanStateEmitter(crossinline action: (Boolean) -> Unit, state: PointerScope) {
    while (true) action(!GestureSupport.isMouse(state.awaitEvent(EventPass.Initial)))
}
