// Stands for DivKit's tab views (DivKit is not served): the views its tab binder attaches, the host layout, its adapter and pager.
package app.divtabs

import android.content.Context
import android.widget.FrameLayout

interface TabViewBase

interface TabViewHolder : TabViewBase

interface TabView : TabViewBase

open class TabsHost(context: Context) : FrameLayout(context) {
    fun getDivider(): android.view.View? = null
    fun getTitleLayout(): android.view.View? = null
    fun getDivTabsAdapter(): DivTabsAdapter? = null
}

/** The tabs' adapter: the pager and what controls its pages. */
class DivTabsAdapter(val viewPager: ScrollableViewPager, val pageController: PageController?)

class ScrollableViewPager(context: Context) : androidx.viewpager.widget.ViewPager(context) {
    fun setDisabledScrollPages(pages: Set<Int>) {}
}

class PageController(val pager: android.view.View)
