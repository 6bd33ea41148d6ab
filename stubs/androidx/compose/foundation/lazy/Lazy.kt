// Stand-in for Jetpack Compose foundation's lazy lists (see README): nothing is measured, so a
// LazyColumn composes every item, each in a group of its key; the state keeps the item count and
// the first visible index that scrollToItem sets.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots

class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val indexState = ParcelableSnapshotMutableIntState(firstVisibleItemIndex)
    private val countState = ParcelableSnapshotMutableIntState(0)

    val firstVisibleItemIndex: Int get() = indexState.intValue
    val layoutInfo: LazyListLayoutInfo get() = LazyListLayoutInfo(countState.intValue)

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        indexState.intValue = index.coerceIn(0, maxOf(0, countState.intValue - 1))
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    internal fun updateItemCount(count: Int) {
        if (countState.intValue != count) countState.intValue = count
    }

    // Obfuscated names (`P.y_2`): h() is layoutInfo, f(state, index) is scrollToItem with its defaults.
    fun h(): LazyListLayoutInfo = layoutInfo

    companion object {
        @JvmStatic suspend fun f(state: LazyListState, index: Int) = state.scrollToItem(index)
    }
}

class LazyListLayoutInfo(val totalItemsCount: Int) {
    /** Obfuscated name of totalItemsCount. */
    val m: Int get() = totalItemsCount
}

interface LazyItemScope

object LazyItemScopeInstance : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyItemScope.(Int) -> Unit)
    /** items with its content compiled (it takes the composer and changed flags). */
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: (LazyItemScope, Int, Composer, Int) -> Unit)
}

private class LazyListContent : LazyListScope {
    /** Each item: its key and how to compose it. */
    val items = ArrayList<Pair<Any, () -> Unit>>()

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        items.add((key ?: items.size) to { Slots.run1(content, LazyItemScopeInstance) })
    }

    private fun add(count: Int, key: ((Int) -> Any)?, content: Any) {
        val first = items.size
        for (i in 0 until count) items.add((key?.invoke(i) ?: (first + i)) to { Slots.run2(content, LazyItemScopeInstance, i) })
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) =
        add(count, key, itemContent)

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: (LazyItemScope, Int, Composer, Int) -> Unit) =
        add(count, key, itemContent)
}

fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState = LazyListState(), contentPadding: PaddingValues = PaddingValues(),
               reverseLayout: Boolean = false, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
               horizontalAlignment: Alignment.Horizontal = Alignment.Start, flingBehavior: Any? = null, userScrollEnabled: Boolean = true,
               content: LazyListScope.() -> Unit) {
    val list = LazyListContent()
    list.content()
    state.updateItemCount(list.items.size)
    val composer = ComposerImpl.requireCurrent()
    Slots.node("column", modifier) {
        // Each item in a group of its key, so it keeps its remembered values when others come or go.
        list.items.forEach { (key, item) ->
            composer.startMovableGroup(LAZY_ITEM, key)
            item()
            composer.endMovableGroup()
        }
    }
}

private const val LAZY_ITEM = 0x4c617a79
