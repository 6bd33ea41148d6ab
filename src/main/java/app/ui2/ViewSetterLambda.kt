/*
 * Two-argument setters, one per branch. Each looks up the view holder of the layout node given as
 * target through a_2.c, then forwards value, cast to the type the setter takes, and returns D_2.a.
 * The companion keeps one shared instance per branch.
 */
package app.ui2

import Da.D_2
import Q0.E_2
import android.view.View
import androidx.compose.ui.Modifier
import androidx.lifecycle.w_2

/** `(node, value)` setters that forward properties to the view holder of a layout node. */
class ViewSetterLambda(arity: Int, @JvmField val branch: Int) : (Any?, Any?) -> Any? {

    /**
     * Any branch outside 0 to 5 treats value as a layout direction.
     */
    override fun invoke(target: Any?, value: Any?): Any? = when (branch) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val fn = value as ((View) -> Unit)
            androidx.compose.ui.viewinterop.a_2.c(target as E_2).setUpdateBlock(fn)
            D_2.a
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val fn = value as ((View) -> Unit)
            androidx.compose.ui.viewinterop.a_2.c(target as E_2).setReleaseBlock(fn)
            D_2.a
        }
        2 -> {
            androidx.compose.ui.viewinterop.a_2.c(target as E_2).setModifier(value as Modifier)
            D_2.a
        }
        3 -> {
            androidx.compose.ui.viewinterop.a_2.c(target as E_2).setDensity(value as m1.b_2)
            D_2.a
        }
        4 -> {
            androidx.compose.ui.viewinterop.a_2.c(target as E_2).setLifecycleOwner(value as w_2)
            D_2.a
        }
        5 -> {
            androidx.compose.ui.viewinterop.a_2.c(target as E_2).setSavedStateRegistryOwner(value as D3.h_2)
            D_2.a
        }
        else -> {
            val view = androidx.compose.ui.viewinterop.a_2.c(target as E_2)
            // Only the first two ordinals are mapped, to 0 and 1; any other ordinal throws Da.g_2.
            val direction = when ((value as m1.k_2).ordinal) {
                0 -> 0
                1 -> 1
                else -> throw Da.g_2()
            }
            view.setLayoutDirection(direction)
            D_2.a
        }
    }

    companion object {
        /**
         * Every shared instance is created with arity 2.
         */
        @JvmField
        val SET_UPDATE_BLOCK = ViewSetterLambda(2, 0)

        @JvmField
        val SET_RELEASE_BLOCK = ViewSetterLambda(2, 1)

        @JvmField
        val SET_MODIFIER = ViewSetterLambda(2, 2)

        @JvmField
        val SET_DENSITY = ViewSetterLambda(2, 3)

        @JvmField
        val SET_LIFECYCLE_OWNER = ViewSetterLambda(2, 4)

        @JvmField
        val SET_SAVED_STATE_OWNER = ViewSetterLambda(2, 5)

        @JvmField
        val SET_LAYOUT_DIRECTION = ViewSetterLambda(2, 6)
    }
}
