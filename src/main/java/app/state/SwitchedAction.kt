package app.state

import app.chat.ui.ScrollToTopCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import scroll.LayoutScope

/** Click actions merged into one class; kind 27 is the writer's button back up to its input. */
class SwitchedAction(private val kind: Int, private val scope: CoroutineScope, private val scroller: LayoutScope) : () -> Unit {
    override fun invoke() {
        // Launched so the click returns at once; cancelling [scope] stops the scroll.
        scope.launch { ScrollToTopCoroutine(scroller) }
    }
}
