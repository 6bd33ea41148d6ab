// Stands for DivKit's two-way variable binder's value updater (DivKit is not served).
package B9

fun interface j {
    fun a(value: Any?)
}
