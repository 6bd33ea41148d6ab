// Stands for a library's holder of an optional value filter (not identified; DispatchingFunction's case 27 asks it).
package filters

class FilterHolder(val filter: Filter?) {
    fun interface Filter {
        fun accepts(value: Any?): Boolean
    }
}
