// Stands for the argument check that a merged helper of the tree outlines five times (its library is not identified); it only compiles.
package checks

object ArgumentChecks {
    @JvmStatic
    fun check(value: Int) {}
}
