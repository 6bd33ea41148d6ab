// Stands for DivKit's visibility-aware adapter (DivKit is not served): the items shown, told of inserts and removals.
package divcollection

import androidx.recyclerview.widget.RecyclerView

abstract class VisibleItemsAdapter(items: List<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val visibleItems: MutableList<Any?> = ArrayList(items)
    open fun onItemInserted(position: Int) {}
    open fun onItemRemoved(position: Int) {}

    /** Compiled names: k visibleItems, m the visibility seen per item, b and c the insert and remove notices. */
    val k: MutableList<Any?> get() = visibleItems
    val m = LinkedHashMap<Any?, Boolean>()
    fun b(position: Int) = onItemInserted(position)
    fun c(position: Int) = onItemRemoved(position)
}
