/*
 * Adapts a list of visible div items to a `RecyclerView` of full-size page containers.
 * `onBindViewHolder` either reuses a page's existing child view when the old and new divs can
 * share it, or releases and rebuilds the child, then registers its id and binds it under a child
 * state path. When `offsetItems` is set, insert and remove notices are shifted by two adapter
 * positions, and edits near either end also refresh a matching range. Per-position translations
 * are applied along the current orientation, which each page reads later through a kind-0
 * `DispatchSupplier`.
 */
package app.ui.dispatch

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.o_2
import divbinding.BindingContext
import divbinding.DivBinder
import divbinding.DivViewCreator
import divcollection.VisibleItemsAdapter
import divcompare.DivComparator
import divids.DivIds
import divitems.DivItem
import divlog.DivLog
import divpath.StatePath
import divview.BindingAwareView
import viewutil.ViewVisitors

class DivAdapter(
    supplier: List<*>,
    val bindingContext: BindingContext,
    val divView: DivBinder,
    val translations: SparseArray<Float>,
    val actionHandler: DivViewCreator,
    val path: StatePath,
    val reuseViews: Boolean
) : VisibleItemsAdapter(supplier) {

    /**
     * 0 applies item translations on the X axis; any other value uses the Y axis.
     */
    var orientation: Int = 0
    var offsetItems = false
    val items = ItemList(this, 0)

    override fun onItemInserted(position: Int) {
        if (!offsetItems) {
            notifyItemInserted(position)
            return
        }
        // With the offset, item 0 sits at adapter position 2, so an insert at item 0 is reported
        // at 2 and then the end ranges are refreshed.
        notifyItemInserted(position + 2)
        notifyItemsChanged(position)
    }

    override fun onItemRemoved(position: Int) {
        if (!offsetItems) {
            notifyItemRemoved(position)
            return
        }
        notifyItemRemoved(position + 2)
        notifyItemsChanged(position)
    }

    // Refreshes the range affected by an edit near either end of the list.
    fun notifyItemsChanged(position: Int) {
        val list = visibleItems
        // With 10 visible items, position 0 refreshes adapter range 10..11 and position 1
        // refreshes 11 only. Position 8 refreshes 0..1 and position 9 refreshes 1..2; middle
        // positions refresh nothing.
        if (position >= 0 && position < 2) {
            notifyItemRangeChanged(list.size + position, 2 - position)
        } else {
            val lastStart = list.size - 2
            if (position < list.size && lastStart <= position) {
                notifyItemRangeChanged(position - list.size + 2, 2)
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as DivViewHolder
        val item = items[position] as DivItem
        val itemResolver = item.itemResolver
        val context = bindingContext.withResolver(itemResolver)
        val div = item.div
        val container = holder.container
        val rootView = context.rootView
        // When this check returns true, only `oldDiv` is updated and binding is skipped; the
        // translation below is still applied.
        if (o_2.I(container, rootView, div)) {
            holder.oldDiv = div
        } else {
            var index = 0
            var childAt: View? = container.getChildAt(0)
            val newResolver = context.resolver
            var view: View? = null
            if (childAt != null) {
                val previousDiv = holder.oldDiv
                // Without a previous div, the existing child is never considered for reuse.
                if (previousDiv == null) {
                    childAt = null
                }
                if (childAt != null) {
                    val bindingView = if (childAt is BindingAwareView) childAt else null
                    if (bindingView != null) {
                        val previousContext = bindingView.bindingContext
                        if (previousContext != null) {
                            val previousResolver = previousContext.resolver
                            // Reuse needs a binding-aware child with a non-null previous resolver,
                            // and `DivComparator` must accept the old and new divs under the old
                            // and new resolvers.
                            if (previousResolver != null && DivComparator.canReuse(holder.oldDiv, div, previousResolver, newResolver)) {
                                view = childAt
                            }
                        }
                    }
                }
            }
            if (view == null) {
                if (holder.oldDiv != null) {
                    val logLevel = DivLog.logLevel
                }
                // Each old child's view tree is visited with the root's release visitor before all
                // children are removed; a missing child throws.
                while (index < container.childCount) {
                    val next = index + 1
                    val child = container.getChildAt(index) ?: throw IndexOutOfBoundsException()
                    ViewVisitors.visitTree(rootView.releaseViewVisitor, child)
                    index = next
                }
                container.removeAllViews()
                view = holder.viewCreator.create(div, newResolver)
                container.addView(view)
            }
            // The position is stored as a view tag only for holders that ask for it.
            if (holder.storePosition) {
                container.setTag(2131362176, position)
            }
            holder.oldDiv = div
            // The child id comes from the div and the position. It is registered with the root and
            // appended to the holder path, so each item binds under its own state path.
            val id = DivIds.childId(div.base(), position)
            val holderPath = holder.path
            DivIds.register(rootView, id, holderPath.rootId, div.base().tag(), newResolver)
            val runtime = rootView.expressionsRuntime
            // Triggers are attached only when the root has an expressions runtime with a triggers
            // controller.
            if (runtime != null) {
                val triggers = runtime.triggersController
                if (triggers != null) {
                    triggers.onAttach(div.base())
                }
            }
            val childPath = holderPath.append(id)
            holder.divBinder.bind(context, view, div, childPath)
        }
        // Positions with no entry in `translations` keep the item view's current translation.
        val number = translations.get(position)
        if (number != null) {
            val floatValue = number.toFloat()
            if (orientation == 0) {
                holder.itemView.translationX = floatValue
            } else {
                holder.itemView.translationY = floatValue
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = bindingContext.rootView.context
        // The supplier reads `orientation` on each call, so pages follow later orientation changes
        // without being rebuilt.
        val orientationProvider = DispatchSupplier(this, 0)
        val viewGroupEx = PageLayout(context, orientationProvider).apply {
            // -1 by -1 is `MATCH_PARENT` on both axes, so each page fills the `RecyclerView`.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
        }
        val holderPath = path
        val reuse = reuseViews
        val holderContext = bindingContext
        val binder = divView
        val creator = actionHandler
        return DivViewHolder(holderContext, viewGroupEx, binder, creator, holderPath, reuse)
    }
}
