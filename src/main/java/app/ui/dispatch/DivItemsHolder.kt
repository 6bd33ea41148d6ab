/*
 * Holds a root view, its items, an action handler and optional view state.
 */
package app.ui.dispatch

import actions.ActionHandler
import div.DivRootView
import items.ItemList

class DivItemsHolder(val divView: DivRootView, val items: ItemList<*>, val actionHandler: ActionHandler) {
    var viewState: DivItemsState? = null
}
