// Stands for androidx.collection's MutableScatterMap and MutableScatterSet as Compose's scope map uses them (their slot arrays are internal in the served library).
package app.state

/**
 * An open-addressing map laid out like ScatterMap: slots in groups of eight, one metadata byte
 * each (0x80 empty, 0xFE deleted, below 0x80 full), the last slot of the last group a sentinel,
 * and one trailing metadata word.
 */
class StateMap(groups: Int = 1) {
    var keys: Array<Any?> = arrayOfNulls(groups * 8)
    var values: Array<Any?> = arrayOfNulls(groups * 8)
    var metadata: LongArray = emptyMetadata(groups)
    var size = 0
        private set

    /** metadata (compiled a); keys, a set's elements (compiled b). */
    val a: LongArray get() = metadata
    val b: Array<Any?> get() = keys

    private val capacity: Int get() = keys.size - 1

    private fun meta(index: Int): Int = ((metadata[index shr 3] ushr ((index and 7) shl 3)) and 0xff).toInt()

    private fun setMeta(index: Int, value: Int) {
        val shift = (index and 7) shl 3
        metadata[index shr 3] = (metadata[index shr 3] and (0xffL shl shift).inv()) or (value.toLong() shl shift)
    }

    /** The slots that hold an entry, in slot order. */
    fun fullSlots(): List<Int> = (0 until capacity).filter { meta(it) < 0x80 }

    private fun findIndex(key: Any?): Int {
        for (i in 0 until capacity) if (meta(i) < 0x80 && keys[i] == key) return i
        return -1
    }

    /** The slot holding key, or the inverse of a free slot now marked full for it. */
    fun findInsertIndex(key: Any?): Int {
        val found = findIndex(key)
        if (found >= 0) return found
        if (size == capacity) grow()
        val free = (0 until capacity).first { meta(it) >= 0x80 }
        // ScatterMap stores the low seven bits of the key's hash here. This stub stores 0 and
        // finds keys by a linear scan, so metadata bytes carry no hash.
        setMeta(free, 0)
        size++
        return free.inv()
    }

    operator fun get(key: Any?): Any? = findIndex(key).let { if (it < 0) null else values[it] }

    fun remove(key: Any?): Any? = findIndex(key).let { if (it < 0) null else removeValueAt(it) }

    fun removeValueAt(index: Int): Any? {
        val old = values[index]
        keys[index] = null
        values[index] = null
        setMeta(index, 0xFE)
        size--
        return old
    }

    private fun grow() {
        val oldKeys = keys
        val oldValues = values
        val full = fullSlots()
        val groups = keys.size / 8 * 2
        keys = arrayOfNulls(groups * 8)
        values = arrayOfNulls(groups * 8)
        metadata = emptyMetadata(groups)
        full.forEachIndexed { slot, old ->
            keys[slot] = oldKeys[old]
            values[slot] = oldValues[old]
            setMeta(slot, 0)
        }
    }

    private fun emptyMetadata(groups: Int): LongArray = LongArray(groups + 1) { StateMapDefaults.EMPTY_GROUP }.also {
        // the sentinel in the last slot
        val last = groups * 8 - 1
        val shift = (last and 7) shl 3
        it[last shr 3] = (it[last shr 3] and (0xffL shl shift).inv()) or (0xffL shl shift)
    }
}

object StateMapDefaults {
    /** A metadata word of eight empty slots. */
    const val EMPTY_GROUP: Long = -0x7f7f7f7f7f7f7f80L
}

/** A set of scopes. */
class StateSet {
    private val items = LinkedHashSet<Any?>()
    fun add(element: Any?): Boolean = items.add(element)
    fun remove(element: Any?): Boolean = items.remove(element)
    fun isEmpty(): Boolean = items.isEmpty()
}
