// Stands for DivKit's pager, bound views and expressions runtime (DivKit is not served): the pager's list, a view that keeps its binding, triggers that start nothing.
package divview

import androidx.recyclerview.widget.RecyclerView

interface BindingAwareView {
    val bindingContext: binding.BindingBase?
}

class PagerContainer(val recyclerView: RecyclerView?)

class PagerScrollHelper(val recyclerView: RecyclerView, val pager: PagerContainer)

class ExpressionsRuntime(val triggersController: TriggersController?)

class TriggersController {
    fun onAttach(div: model.DivElement) {}
}
