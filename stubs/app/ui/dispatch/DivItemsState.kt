// Stands for DivKit's saved state of a gallery (DivKit is not served): the item scrolled to and its offset.
package app.ui.dispatch

class DivItemsState(val position: Int, val offset: Int)
