/*
 * Reads items at the index, truncated by toInt so 2.7 reads element 2, and returns null for every
 * kind. An out-of-range index throws.
 */
package app.chat.ui

class ListIndexAccessor(private val items: List<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        val idx = (index as Number).toInt()
        when (kind) {
                        0 -> items[idx]
                        1 -> items[idx]
                        2 -> items[idx]
                        else -> items[idx]
                    }
        return null
    }
}
