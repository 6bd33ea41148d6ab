// Stands for DivKit's tab views (DivKit is not served): the pager layout, the title layout and a style applier.
package tabs

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

class PagerTabsLayout(context: Context) : FrameLayout(context) {
    val viewPager = ViewPager2(context)
}

class TitleTabsLayout(context: Context) : FrameLayout(context) {
    val titleLayout: View = this
}

open class ViewStyleApplier(val view: View) {
    open fun applyStyle(style: model.StyleModel, resolver: expressions.ValueResolver) {}
}
