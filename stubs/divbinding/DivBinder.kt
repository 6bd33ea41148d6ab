// Stands for DivKit's binder and view creator (DivKit is not served): the stand-in binds nothing.
package divbinding

import android.view.View
import expressions.ValueResolver
import model.DivElement

open class DivBinder {
    open fun bind(context: BindingContext, view: View, div: DivElement, path: divpath.StatePath) {}
}

fun interface DivViewCreator {
    fun create(div: DivElement, resolver: ValueResolver): View
}
