// Obfuscated names in the tree for DivKit's view pool (the stand-in in viewpool: d obtain, o register, p changes a tag's
// capacity) and view factory, and stand-ins for the advanced pool's channel (a_2: a takes a view, i its capacity) and view
// creator (i_2) (DivKit is not served).
package ca

import android.view.View
import viewpool.ViewPool

typealias j = viewpool.ViewFactory

interface k_2 : ViewPool {
    fun d(tag: String): View
    fun o(tag: String, factory: j, capacity: Int)
    fun p(capacity: Int, tag: String)

    override fun obtain(tag: String): View = d(tag)
    override fun register(tag: String, factory: j, capacity: Int) = o(tag, factory, capacity)
}

class i_2

class a_2(val tag: String, val profiler: Any?, val sessionProfiler: Any?, val factory: j, val creator: i_2, @JvmField var i: Int) {
    fun a(): View = factory.create()
}
