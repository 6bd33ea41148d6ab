// Stands for a provider DivKit reads a value from (DivKit is not served).
package za

fun interface a_2 {
    fun get(): Any?
}
