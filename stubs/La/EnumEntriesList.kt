// Stand-in for the Kotlin standard library's enum entries list (internal to the library, so not
// reachable from the app's code): an enum's constants as a read-only list.
package La

class EnumEntriesList(private val entries: Array<out Enum<*>>) : AbstractList<Enum<*>>(), RandomAccess, java.io.Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): Enum<*> = entries[index]
}

typealias b_2 = EnumEntriesList
