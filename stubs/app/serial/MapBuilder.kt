// Stands for Kotlin's collection builders (internal to kotlin-stdlib): the map behind buildMap and buildSet,
// its key iterator and the serialized form of a built set, with the members the tree's set and map proxy call.
package app.serial

import java.io.Serializable

class MapBuilder(initialCapacity: Int = 8) : LinkedHashMap<Any, Any?>(initialCapacity) {
    /** Set by build; a built map is read-only. */
    var isBuilt = false
        private set

    fun build(): MapBuilder = apply { isBuilt = true }

    fun checkMutable() {
        if (isBuilt) throw UnsupportedOperationException()
    }

    /** The key's index, or -1. */
    fun findKey(key: Any): Int = keys.indexOf(key)

    /** The new key's index, or minus one minus the index of the key already there. */
    fun addKey(key: Any): Int {
        checkMutable()
        if (containsKey(key)) return -1 - findKey(key)
        put(key, null)
        return size - 1
    }

    fun removeEntryAt(index: Int) {
        // Later keys' indices drop by one here, whereas Kotlin's MapBuilder keeps slot indices
        // until it compacts.
        remove(keys.elementAt(index))
    }

    companion object {
        @JvmField val EMPTY = MapBuilder(0).build()
    }
}

/** The builder's iterators; kind 1 walks the keys. */
class MapKeyIterator(map: MapBuilder, kind: Int) : MutableIterator<Any> by map.keys.iterator()

/** The serialized form of a built collection; tag 1 is a set. */
class SetSerializationProxy(val collection: Collection<*>, val tag: Int) : Serializable
