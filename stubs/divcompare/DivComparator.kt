// Stands for DivKit's div comparator (DivKit is not served): the stand-in reuses no view.
package divcompare

import expressions.ValueResolver
import model.DivElement

object DivComparator {
    @JvmStatic fun canReuse(old: DivElement?, new: DivElement?, oldResolver: ValueResolver, newResolver: ValueResolver): Boolean = false
}
