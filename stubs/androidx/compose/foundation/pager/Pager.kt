// Stand-in for Jetpack Compose foundation's pager (see README): pages are shown one at a time; the
// current page is a state that scrollToPage and animateScrollToPage change.
package androidx.compose.foundation.pager

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.callSite
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberKeyed
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots

abstract class PagerState(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f) {
    abstract val pageCount: Int

    private val currentPageState = ParcelableSnapshotMutableIntState(currentPage)

    val currentPage: Int get() = currentPageState.intValue

    /**
     * pageOffsetFraction is ignored; Compose scrolls by that fraction past the page.
     */
    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        currentPageState.intValue = coerceInPageRange(page)
    }

    /**
     * No animation here, unlike Compose.
     */
    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: Any? = null) =
        scrollToPage(page, pageOffsetFraction)

    internal fun coerceInPageRange(page: Int): Int = if (pageCount > 0) page.coerceIn(0, pageCount - 1) else 0

    // Obfuscated names (`Q.I_2`, `Q.e_2`): j() currentPage, i(page) coerceInPageRange, r the current page state.
    fun j(): Int = currentPage
    fun i(page: Int): Int = coerceInPageRange(page)
    val r: ParcelableSnapshotMutableIntState get() = currentPageState

    companion object {
        /** animateScrollToPage with its default mask. */
        @JvmStatic suspend fun g(state: PagerState, page: Int, animationSpec: Any?, mask: Int) = state.animateScrollToPage(page)
    }
}

private class DefaultPagerState(currentPage: Int, currentPageOffsetFraction: Float, val updatedPageCount: () -> Int) :
    PagerState(currentPage, currentPageOffsetFraction) {
    override val pageCount: Int get() = updatedPageCount()
}

fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    rememberKeyed(callSite(), null) { DefaultPagerState(initialPage, initialPageOffsetFraction, pageCount) }

interface PagerScope

object PagerScopeInstance : PagerScope

/** Shows the current page only, in a group of its own so each page keeps its own remembered values. */
fun HorizontalPager(state: PagerState, modifier: Modifier = Modifier, pageContent: PagerScope.(page: Int) -> Unit) {
    val page = state.currentPage
    Slots.node("pager", modifier) {
        key(page) { Slots.run2(pageContent, PagerScopeInstance, page) }
    }
}
