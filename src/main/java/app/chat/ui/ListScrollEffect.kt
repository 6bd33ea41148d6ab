package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The chat list's effect, keyed on its item count: brings the newest message into view. */
class ListScrollEffect(private val listState: LazyListState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs again whenever the item-count key changes, so each new message is scrolled into view.
     */
    override suspend fun invoke(scope: CoroutineScope) = LatestItemLoader(listState).load()
}
