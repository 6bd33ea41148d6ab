/*
 * Builds a TouchState from the scope's view settings, then passes each scope KeyMatcher.execute
 * supplies to stateListChecker.
 */
package app.state.flow

import pointer.InputScope
import layout.LayoutOps
import matching.KeyMatcher
import state.StateSink
import app.shared.helpers.DelegatingHolder
import androidx.compose.foundation.text.selection.ClicksCounter as TouchState

suspend inline fun stateFlowRunner(state: InputScope, repository: DelegatingHolder, sink: StateSink) {
    val settings = LayoutOps.lookup(state).viewSettings
    // Created once per call, so every stateListChecker invocation in this call shares the same
    // holder.
    val holder = TouchState(settings)
    KeyMatcher.execute(
        state
    ) {
        stateListChecker(
            it,
            repository,
            holder,
            sink,
        )
    }
}
