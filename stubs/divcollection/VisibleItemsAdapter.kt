// Stands for DivKit's visibility-aware adapter (DivKit is not served): the items shown, told of inserts and removals.
package divcollection

import androidx.recyclerview.widget.RecyclerView

abstract class VisibleItemsAdapter(items: List<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val visibleItems: MutableList<Any?> = ArrayList(items)
    open fun onItemInserted(position: Int) {}
    open fun onItemRemoved(position: Int) {}
}
