// Stand-in for Jetpack Compose runtime's MutableVector (see README): a growable array whose content and size callers read.
package androidx.compose.runtime.collection

class MutableVector<T>(@JvmField var content: Array<T?>, size: Int = 0) {
    var size: Int = size
        private set

    fun add(element: T): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = element
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        val item = content[index] as T
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return item
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }

    fun isEmpty(): Boolean = size == 0
    fun isNotEmpty(): Boolean = size != 0

    /** The vector seen as a list. */
    class MutableVectorList<T>(val vector: MutableVector<T>) : AbstractList<T>() {
        override val size: Int get() = vector.size
        @Suppress("UNCHECKED_CAST")
        override fun get(index: Int): T = vector.content[index] as T
    }
}
