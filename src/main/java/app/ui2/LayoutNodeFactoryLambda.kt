/*
 * Each time it is invoked, builds a new ViewFactoryHolder from the captured context, factory,
 * composition context, state holder, root index and view, and returns that holder's layout node.
 */
package app.ui2

import Q0.E_2
import Q0.h0_2
import android.content.Context
import android.view.View
import androidx.compose.ui.viewinterop.ViewFactoryHolder

/** Creates a view holder for the factory and returns its layout node. */
class LayoutNodeFactoryLambda(
    @JvmField val context: Context,
    @JvmField val factory: (Context) -> View,
    @JvmField val compositionContext: e0.o_2?,
    @JvmField val stateHolder: o0.i_2,
    @JvmField val rootIndex: Int,
    @JvmField val view: View?,
) : () -> E_2 {

    /**
     * A null view, or one that is not an h0_2, makes the cast throw.
     */
    override fun invoke(): E_2 = ViewFactoryHolder(
        context,
        factory,
        compositionContext,
        stateHolder,
        rootIndex,
        view as h0_2,
    ).getLayoutNode()
}
