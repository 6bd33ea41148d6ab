// Stands for DivKit's child path ids and their registry (DivKit is not served): an id is the child's index.
package divids

import div.DivRootView
import expressions.ValueResolver
import model.DivElement

object DivIds {
    @JvmStatic fun childId(div: DivElement, index: Int): String = index.toString()
    @JvmStatic fun register(divView: DivRootView, id: String, rootId: Long, tag: Any?, resolver: ValueResolver) {}
}
