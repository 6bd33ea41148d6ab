// Stands for DivKit's action dispatch (DivKit is not served): the handler runs an action, then the
// dispatcher tells its listeners which action ran, on what trigger and in which batch.
package dispatch

import model.ActionItem
import expressions.ValueResolver

fun interface ActionHandler {
    fun handleAction(action: ActionItem, resolver: ValueResolver): Boolean
}

class ActionDispatcher(val actionHandler: ActionHandler) {
    fun interface Listener {
        fun onDispatched(view: android.view.View, action: ActionItem, eventType: String, batchId: String)
    }

    val listeners = ArrayList<Listener>()

    fun dispatch(view: android.view.View, resolver: ValueResolver, action: ActionItem, eventType: String, batchId: String) =
        listeners.forEach { it.onDispatched(view, action, eventType, batchId) }
}
