// Stands for DivKit's view pool and view factory (DivKit is not served): views made ahead of time by tag.
package viewpool

import android.view.View

interface ViewPool {
    fun register(tag: String, factory: ViewFactory, capacity: Int)
    fun obtain(tag: String): View
}

fun interface ViewFactory {
    fun create(): View
}
