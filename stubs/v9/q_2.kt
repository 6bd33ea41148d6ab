// Stands for DivKit's variable controller (DivKit is not served): B sets a variable's value.
package v9

fun interface q_2 {
    fun B(name: String, value: String)
}
