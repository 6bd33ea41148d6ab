// Stands for the tree's merged Function1 (not in the tree), which a merged Function0 hands a descriptor builder step to; it does nothing.
package callbacks

class SwitchingFunction1(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
