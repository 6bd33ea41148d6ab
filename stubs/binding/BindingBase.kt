// Stands for DivKit's binding context (DivKit is not served): the view being bound and its expression resolver.
package binding

import div.DivRootView
import expressions.ValueResolver

class BindingBase(val divView: DivRootView, val resolver: ValueResolver) {
    /** Made-up name in the tree for divView. */
    val rootView: DivRootView get() = divView
    fun withResolver(resolver: ValueResolver) = BindingBase(divView, resolver)
}
