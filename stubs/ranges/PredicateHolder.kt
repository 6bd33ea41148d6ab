// Stands for a library's predicate that DispatchingFunction's case 21 asks (not identified).
package ranges

fun interface PredicateHolder {
    fun matches(value: Any?): Boolean
}
