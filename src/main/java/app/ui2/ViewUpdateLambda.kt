/*
 * Six no-argument callbacks for one holder, chosen by branch. They call y() on the layout node,
 * rerun the update under the snapshot observer, save the view hierarchy state, release, reset, or
 * run the update block directly. Only the state-saving arm returns a value, the filled
 * SparseArray; the others return D_2.a.
 */
package app.ui2

import Da.D_2
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder

/** Layout, update, state-saving and release callbacks of a view holder. */
class ViewUpdateLambda(
    @JvmField val component: ViewFactoryHolder<View>,
    @JvmField val branch: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (branch) {
        0 -> {
            component.getLayoutNode().y()
            D_2.a
        }
        1 -> {
            val holder = component
            // The observed update runs only when g is set, the holder is attached to a window, and
            // the holder is the view's parent.
            if (holder.g && holder.isAttachedToWindow() && holder.getView().getParent() === holder) {
                val observer = AndroidViewHolder.snapshotObserver(holder)
                // Passes the holder as the scope, the ON_VALUE_CHANGED callback and the update
                // block to observer.a.
                observer.a(holder, AndroidViewHolder.ON_VALUE_CHANGED, holder.getUpdate())
            }
            D_2.a
        }
        2 -> {
            // Each call returns a new SparseArray filled from component.y.
            SparseArray<Parcelable>().also { component.y.saveHierarchyState(it) }
        }
        3 -> {
            // The release block gets the view before ViewFactoryHolder.f runs on the holder.
            component.getReleaseBlock().invoke(component.y)
            ViewFactoryHolder.f(component)
            D_2.a
        }
        4 -> {
            component.getResetBlock().invoke(component.y)
            D_2.a
        }
        else -> {
            component.getUpdateBlock().invoke(component.y)
            D_2.a
        }
    }

}
