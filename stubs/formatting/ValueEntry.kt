// Stands for Guava's toString-helper entry (internal there): a name, a value and the next entry.
package formatting

open class ValueEntry {
    var name: String? = null
    var value: Any? = null
    var next: ValueEntry? = null
}
