// Stands for an R8-merged class placed in this package (its libraries are not identified): a provider (get), a view (b) and a
// geometry step (h) that the tree's merged runnables call; they only compile.
package com.facebook

class w_2(@JvmField val b: Any?) {
    fun get(): Any? = null

    companion object {
        @JvmStatic fun h(rect: Any?, first: Any?, second: Any?, kind: Int) {}
    }
}
