// Stands for DivKit's tree of runtimes (DivKit is not served).
package runtimetree

class RuntimeTree(val holder: Any?, val errorCollector: Any?) {
    var attached = true
    val runtimes: Any = LinkedHashSet<Any?>()

    fun addRuntime(runtime: Any, path: String) {
        @Suppress("UNCHECKED_CAST")
        (runtimes as LinkedHashSet<Any?>).add(runtime)
    }
}
