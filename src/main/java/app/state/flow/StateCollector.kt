/*
 * Runs booleanStateEmitter inside handleEvents, handing each mouse/non-mouse flag straight to
 * action.
 */
package app.state.flow

import pointer.InputScope

suspend inline fun stateCollector(crossinline action: (Boolean) -> Unit, state: InputScope) {
    state.handleEvents {
        booleanStateEmitter({
            action(it)

        }, it)
    }
}
