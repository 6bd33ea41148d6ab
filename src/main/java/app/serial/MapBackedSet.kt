/*
 * Exposes the keys of a MapBuilder as a mutable set that shares all its state with that builder.
 * Lookups, iteration and single-element changes go straight to the backing builder. Bulk changes
 * check mutability first and then defer to AbstractSetBase. Serialization goes through a proxy
 * once the builder is built.
 */
package app.serial

import app.collections.AbstractSetBase
import java.io.NotSerializableException
import java.io.Serializable

internal class MapBackedSet(@JvmField val backing: MapBuilder) : AbstractSetBase(), Serializable {

    constructor() : this(MapBuilder())

    private fun writeReplace(): Any {
        // A SetSerializationProxy is written only after the builder is built; a set still being
        // built throws instead.
        if (backing.isBuilt) return SetSerializationProxy(this, 1)
        throw NotSerializableException("The set cannot be serialized while it is being built.")
    }

    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun contains(element: Any): Boolean = backing.containsKey(element)

    override fun iterator(): MutableIterator<Any> =
        MapKeyIterator(backing, 1)

    /**
     * A negative addKey result gives false, and zero or more gives true.
     */
    override fun add(element: Any): Boolean = backing.addKey(element) >= 0

    override fun addAll(elements: Collection<Any>): Boolean {
        backing.checkMutable()
        return super.addAll(elements)
    }

    override fun remove(element: Any): Boolean {
        val backing = this.backing
        backing.checkMutable()
        // A negative index from findKey means the element is absent, and the set is left
        // unchanged.
        val index = backing.findKey(element)
        return if (index < 0) {
            false
        } else {
            backing.removeEntryAt(index)
            true
        }
    }

    override fun retainAll(elements: Collection<Any>): Boolean {
        backing.checkMutable()
        return super.retainAll(elements)
    }

    override fun removeAll(elements: Collection<Any>): Boolean {
        backing.checkMutable()
        return super.removeAll(elements)
    }

    override fun clear() {
        backing.clear()
    }

    companion object {

        @JvmField
        val EMPTY = MapBackedSet(MapBuilder.EMPTY)

    }
}
