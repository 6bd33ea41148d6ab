// Stands for DivKit's view factory (DivKit is not served): makes the view of a div.
package views

import div.DivRootView
import model.DivElement

fun interface ViewFactory {
    fun createView(div: DivElement, divView: DivRootView): Any
}
