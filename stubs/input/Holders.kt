// Stands for two Jetpack Compose pieces the tree's merged supplier reads a value from (not identified).
package input

class StateHolder(val heldValue: Any?)

fun interface ValueNode {
    fun currentValue(): Any?
}
