// Stands for DivKit's action binder (DivKit is not served): runs a list of actions for a view.
package actions

import div.DivRootView
import expressions.ValueResolver

open class ActionHandler {
    /** Hands each action to [onEachEnabledAction] (DivKit would also log it under [actionLogType]). */
    open fun handleActions(divView: DivRootView, resolver: ValueResolver, actions: List<*>, actionLogType: String, onEachEnabledAction: ((Any?) -> Unit)?) {
        // With no callback nothing runs, where DivKit performs the actions.
        actions.forEach { onEachEnabledAction?.invoke(it) }
    }

    /** handleBulkActions: the actions for a target view in a binding context. */
    open fun handleActions(context: binding.BindingBase, target: android.view.View, actions: List<*>, actionLogType: String) =
        handleActions(context.divView, context.resolver, actions, actionLogType, null)
}
