package app.chat.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click action that launches a scroll coroutine in [scope]:
 *   kind == 0 → [refreshCoroutine]
 *   any other kind → [pagerCoroutine]
 */
class LaunchCoroutineAction(
    private val scope: CoroutineScope,
    private val pager: ScrollState,
    private val kind: Int
) : (() -> Unit) {
    /**
     * Each click launches a new coroutine, so repeated clicks can start overlapping scroll
     * animations.
     */
    override fun invoke() {
        when (kind) {
            // Only kind 0 scrolls to the top; every other value, including negatives, goes to
            // pagerCoroutine.
            0 -> scope.launch { refreshCoroutine(pager) }
            else -> scope.launch { pagerCoroutine(pager) }
        }
    }
}
