/*
 * Holds three callbacks tied to one holder and its layout node, picked by branch. Branch 0 runs on
 * attach and registers the holder with the owner's views handler. Branch 1 lays the holder out to
 * match the node, and any other branch does the same and then sets w on the holder's z_2.
 */
package app.ui2

import Da.D_2
import Q0.E_2
import R0.z_2
import android.view.View
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder

/** Attach, placement and positioning callbacks of a view holder's layout node. */
class ViewAttachLambda(
    @JvmField val component: ViewFactoryHolder<View>,
    @JvmField val node: E_2,
    @JvmField val branch: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (branch) {
        0 -> {
            // When arg is null or not a z_2, registration and the accessibility setup are skipped,
            // but the view is still added below.
            val n = arg as? z_2
            if (n != null) {
                // Both maps are filled, holder to node and node to holder, so either side can be
                // looked up from the other.
                n.`getAndroidViewsHandler$ui_release`().getHolderToLayoutNode().put(component, node)
                n.`getAndroidViewsHandler$ui_release`().addView(component)
                n.`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder().put(node, component)
                component.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                androidx.core.view.ViewCompat.setAccessibilityDelegate(component, R0.m_2(n, node, n))
            }
            // Uses an identity check, so repeated attach calls do not add the view to its holder
            // twice.
            if (component.getView().getParent() !== component) {
                component.addView(component.getView())
            }
            D_2.a
        }
        1 -> {
            AndroidViewHolder.layoutAccordingTo(component, node)
            D_2.a
        }
        else -> {
            AndroidViewHolder.layoutAccordingTo(component, node)
            (component.d as z_2).w = true
            D_2.a
        }
    }
}
