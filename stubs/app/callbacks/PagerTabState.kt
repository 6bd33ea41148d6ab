// Stands for DivKit's tabs state (DivKit is not served): the selected tab, and a merged collection (not identified) a request is removed from.
package app.callbacks

class PagerTabState(var selectedIndex: Long)

typealias StateMap<T> = MutableList<T>
