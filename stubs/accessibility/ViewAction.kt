// Stands for ViewPager2's accessibility page command (package-private in the served library) as the tree's merged class
// writes it: it acts on a view.
package accessibility

import android.view.View

fun interface ViewAction {
    fun perform(view: View)
}
