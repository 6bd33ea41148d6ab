// Stands for a piece the tree's merged lambda calls with an index (not identified): what selects it.
package app.callbacks

fun interface MutableObjectList {
    fun select(index: Int)
}
