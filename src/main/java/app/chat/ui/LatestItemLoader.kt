package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState

/** Moves the list state to its last item, or to the first one when it has none. */
class LatestItemLoader(
    val listState: LazyListState
) {
    suspend fun load() {
        // When the list is empty the else branch moves to index 0, so the count minus 1 never yields -1.
        if (listState.layoutInfo.totalItemsCount > 0) {
            listState.scrollToItem(
                listState.layoutInfo.totalItemsCount - 1
            )
        } else {
            listState.scrollToItem(0)
        }
    }
}
