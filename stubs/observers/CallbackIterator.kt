// Stands for a library's iterator over a registry's callbacks (not identified; DispatchingFunction's case 16 walks it).
package observers

class CallbackIterator(callbacks: Iterable<*>) : Iterator<Any?> by callbacks.iterator()
