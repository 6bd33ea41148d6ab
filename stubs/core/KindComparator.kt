// Stands for an R8-merged comparator picked by kind (the exchange renderer's occlusion sort among them; not in the tree); it orders nothing.
package core

class KindComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = 0
}
