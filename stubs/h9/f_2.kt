// Stands for DivKit's two-way variable binder callbacks (DivKit is not served): l the variable changed, s the view's updater.
package h9

interface f_2<T> {
    fun l(value: T)
    fun s(valueUpdater: B9.j)
}
