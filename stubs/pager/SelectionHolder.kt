// Stands for a Jetpack Compose piece the tree's merged supplier reads its current value from (not identified).
package pager

fun interface SelectionHolder {
    fun current(): Any?
}
