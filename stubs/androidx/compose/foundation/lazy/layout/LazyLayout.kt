// Stand-in for Jetpack Compose foundation's lazy layout internals (see README): the pieces the
// tree's merged classes name. The stand-in's LazyColumn composes every item itself, so these only
// keep what they are given and answer from it.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** A lazy layout's items: how many, each one's key, and how to compose one. */
interface LazyLayoutItemProvider {
    val itemCount: Int
    fun getKey(index: Int): Any
    fun getIndex(key: Any): Int
    fun Item(index: Int, key: Any)

    // Obfuscated names (`B_2`): b itemCount, d getKey, a getIndex.
    fun b(): Int = itemCount
    fun d(index: Int): Any = getKey(index)
    fun a(key: Any): Int = getIndex(key)
}

/** The window of item indices near the first visible one (30 at a time, with 100 more on each side). */
class LazyLayoutNearestRangeState(private val firstVisibleItem: () -> Int) : State<IntRange> {
    override fun getValue(): IntRange {
        val start = firstVisibleItem() - firstVisibleItem() % 30
        return maxOf(0, start - 100) until start + 30 + 100
    }
}

/** Makes each item's content; a (the saveable state holder) keeps item state, b gives the item provider. */
class LazyLayoutItemContentFactory(val a: Any?, val b: () -> LazyLayoutItemProvider)

/** One item's cached content: a its key, c the index it was last seen at. */
class CachedItemContent(val a: Any, var c: Int)

/** Composes one item (the real one skips it when nothing changed). */
object SkippableItem {
    /**
     * saveableStateHolder is ignored, so items save nothing; Compose provides each item's saved
     * state under its key.
     */
    @JvmStatic fun d(itemProvider: LazyLayoutItemProvider, saveableStateHolder: Any?, index: Int, key: Any, composer: Any?, changed: Int) =
        itemProvider.Item(index, key)
}

/** The measure scope of a lazy layout: the item factory and the subcompose scope it measures in. */
class LazyLayoutMeasureScopeImpl(val itemContentFactory: LazyLayoutItemContentFactory, val subcomposeMeasureScope: Any?)

/** Keeps items' saved state; b holds the holder items save into. */
class LazySaveableStateHolder(val parentRegistry: Any?, val restoredValues: Any?) {
    val b: MutableState<Any?> = mutableStateOf(null)
}

/** An item kept composed while pinned (the stand-in composes every item anyway). */
class LazyLayoutPinnableItem(val key: Any?, val index: Int)

typealias B_2 = LazyLayoutItemProvider
typealias G_2 = LazyLayoutNearestRangeState
typealias z_2 = LazyLayoutItemContentFactory
typealias y_2 = CachedItemContent
typealias s_2 = SkippableItem
typealias F_2 = LazyLayoutMeasureScopeImpl
typealias U_2 = LazySaveableStateHolder
typealias H_2 = LazyLayoutPinnableItem
/** A merged lambda class of the lazy layout that reads a float (guessed from its one caller). */
typealias N_2 = () -> Any?
