// Stands for DivKit's pager and tabs pieces (DivKit is not served): the items it shows, a page's holder and layout, the tabs adapter and scroll listener.
package app.ui.dispatch

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import divbinding.BindingContext
import divbinding.DivBinder
import divbinding.DivViewCreator
import divpath.StatePath
import model.DivElement

/** The adapter's visible items as a list (kind 0). */
class ItemList(val adapter: DivAdapter, val kind: Int) : AbstractList<Any?>() {
    override val size: Int get() = adapter.visibleItems.size
    override fun get(index: Int): Any? = adapter.visibleItems[index]
}

class PageLayout(context: Context, val orientationProvider: () -> Any?) : FrameLayout(context)

class DivViewHolder(
    val parentContext: BindingContext,
    val container: ViewGroup,
    val divBinder: DivBinder,
    val viewCreator: DivViewCreator,
    val path: StatePath,
    val storePosition: Boolean,
) : RecyclerView.ViewHolder(container) {
    var oldDiv: DivElement? = null
}

/** The tabs pager's adapter: whether it tracks scrolls, and its items. */
abstract class TabPagerAdapter(val items: List<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var scrollTracking = false
}

/** What follows the tabs list's scrolls (kind 0). */
class TabScrollListener(val layout: tabs.PagerTabsLayout, val kind: Int) : RecyclerView.OnScrollListener()
