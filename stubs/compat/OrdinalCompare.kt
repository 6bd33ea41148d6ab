// Stands for an R8 helper that compares two enum ordinals (its library is not identified).
package compat

object OrdinalCompare {
    @JvmStatic
    fun equal(first: Int, second: Int): Boolean = first == second
}
