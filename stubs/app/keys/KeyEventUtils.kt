// Stands for DivKit's tabs binder styling (DivKit is not served): the divider and the title layout keep their look.
package app.keys

import android.view.View
import app.expressions.PaddingValues

object KeyEventUtils {
    @JvmStatic fun bindDivider(divider: View?, style: Any?, resolver: PaddingValues) {}
    @JvmStatic fun bindTitle(titleLayout: View?, style: Any?, resolver: PaddingValues) {}
}
