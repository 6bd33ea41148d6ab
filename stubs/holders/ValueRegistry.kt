// Stands for DivKit's variable observation (DivKit is not served): a registry of named values and
// a holder that watches the keys its matcher accepts while it is registered.
package holders

fun interface FilterMatcher {
    fun matches(key: String): Boolean
}

class ValueRegistry {
    val values = HashMap<String, Any?>()
    val holders = ArrayList<ValueHolder>()
}

class ValueHolder {
    var matcher: FilterMatcher? = null
    var key: String? = null
    var registry: ValueRegistry? = null
    var value: Any? = null
    var inputs: Array<Any?>? = null
    /** Closing it takes the holder out of its registry. */
    var entry: AutoCloseable? = null

    fun register() {
        val registry = registry ?: return
        registry.holders.add(this)
        entry = AutoCloseable { registry.holders.remove(this) }
    }
}
