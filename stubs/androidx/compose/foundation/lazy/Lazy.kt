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

/**
 * firstVisibleItemScrollOffset is dropped here, unlike Compose, which keeps it as the first item's
 * start offset.
 */
class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val indexState = ParcelableSnapshotMutableIntState(firstVisibleItemIndex)
    private val countState = ParcelableSnapshotMutableIntState(0)

    val firstVisibleItemIndex: Int get() = indexState.intValue
    val layoutInfo: LazyListLayoutInfo get() = LazyListLayoutInfo(countState.intValue)

    /**
     * scrollOffset is ignored here; Compose offsets the target item by it.
     */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        indexState.intValue = index.coerceIn(0, maxOf(0, countState.intValue - 1))
    }

    /**
     * Jumps at once, unlike Compose, which animates the scroll.
     */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    /** Where the list is scrolled to, and the window of items near it. */
    val scrollPosition: LazyListScrollPosition = LazyListScrollPosition(this)

    internal fun updateItemCount(count: Int) {
        if (countState.intValue != count) countState.intValue = count
    }

    // Obfuscated names (`P.y_2`): h() is layoutInfo, f(state, index) is scrollToItem with its defaults.
    fun h(): LazyListLayoutInfo = layoutInfo

    companion object {
        @JvmStatic suspend fun f(state: LazyListState, index: Int) = state.scrollToItem(index)
    }
}

fun rememberLazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0): LazyListState =
    androidx.compose.runtime.rememberKeyed(androidx.compose.runtime.callSite(), null) { LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset) }

class LazyListScrollPosition(private val state: LazyListState) {
    val index: Int get() = state.firstVisibleItemIndex
    val nearestRange: androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState =
        androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState { state.firstVisibleItemIndex }
}

class LazyListLayoutInfo(val totalItemsCount: Int) {
    /** Obfuscated name of totalItemsCount. */
    val m: Int get() = totalItemsCount
}

interface LazyItemScope

/** The scope a LazyColumn's items get (the real one also knows the item's size). */
class LazyItemScopeImpl : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyItemScope.(Int) -> Unit)
    /** items with its content compiled (it takes the composer and changed flags). */
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: (LazyItemScope, Int, Composer, Int) -> Unit)
}

/** What a LazyColumn's content declares: each item's key and its content. */
class LazyListIntervalContent(content: LazyListScope.() -> Unit) : LazyListScope {
    private val keys = ArrayList<Any>()
    private val contents = ArrayList<(LazyItemScope) -> Unit>()

    init {
        content()
    }

    val itemCount: Int get() = keys.size

    fun getKey(index: Int): Any = keys[index]

    fun withItem(index: Int, scope: LazyItemScope) = contents[index](scope)

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        keys.add(key ?: DefaultLazyKey(keys.size))
        contents.add { scope -> Slots.run1(content, scope) }
    }

    private fun add(count: Int, key: ((Int) -> Any)?, content: Any) {
        for (i in 0 until count) {
            keys.add(key?.invoke(i) ?: DefaultLazyKey(keys.size))
            contents.add { scope -> Slots.run2(content, scope, i) }
        }
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) =
        add(count, key, itemContent)

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: (LazyItemScope, Int, Composer, Int) -> Unit) =
        add(count, key, itemContent)
}

/** The key of an item declared without one: its position. */
data class DefaultLazyKey(val index: Int)

/** Finds the index of a key among the items (the real map only covers the items near the visible ones). */
class NearestRangeKeyIndexMap(val nearestRange: IntRange, private val content: LazyListIntervalContent) {
    fun getIndex(key: Any): Int = (0 until content.itemCount).firstOrNull { content.getKey(it) == key } ?: -1
    fun getKey(index: Int): Any? = if (index in 0 until content.itemCount) content.getKey(index) else null
}

/** A LazyColumn's items as the lazy layout asks for them. */
class LazyListItemProviderImpl(val state: LazyListState, private val intervalContent: LazyListIntervalContent,
                               val itemScope: LazyItemScopeImpl, private val keyIndexMap: NearestRangeKeyIndexMap) :
    androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider {
    override val itemCount: Int get() = intervalContent.itemCount
    override fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: intervalContent.getKey(index)
    override fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)
    override fun Item(index: Int, key: Any) = intervalContent.withItem(index, itemScope)
}

/**
 * Padding, reverseLayout, arrangement, alignment and userScrollEnabled are ignored here; Compose
 * applies them.
 */
fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(), contentPadding: PaddingValues = PaddingValues(),
               reverseLayout: Boolean = false, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
               horizontalAlignment: Alignment.Horizontal = Alignment.Start, flingBehavior: Any? = null, userScrollEnabled: Boolean = true,
               content: LazyListScope.() -> Unit) {
    val list = LazyListIntervalContent(content)
    state.updateItemCount(list.itemCount)
    val composer = ComposerImpl.requireCurrent()
    val scope = LazyItemScopeImpl()
    Slots.node("column", modifier) {
        // Each item in a group of its key, so it keeps its remembered values when others come or go.
        for (index in 0 until list.itemCount) {
            composer.startMovableGroup(LAZY_ITEM, list.getKey(index))
            list.withItem(index, scope)
            composer.endMovableGroup()
        }
    }
}

private const val LAZY_ITEM = 0x4c617a79

fun LazyRow(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(), contentPadding: PaddingValues = PaddingValues(),
            reverseLayout: Boolean = false, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
            verticalAlignment: Alignment.Vertical = Alignment.Top, flingBehavior: Any? = null, userScrollEnabled: Boolean = true,
            content: LazyListScope.() -> Unit) {
    val list = LazyListIntervalContent(content)
    state.updateItemCount(list.itemCount)
    val composer = ComposerImpl.requireCurrent()
    val scope = LazyItemScopeImpl()
    Slots.node("row", modifier) {
        for (index in 0 until list.itemCount) {
            composer.startMovableGroup(LAZY_ITEM, list.getKey(index))
            list.withItem(index, scope)
            composer.endMovableGroup()
        }
    }
}
