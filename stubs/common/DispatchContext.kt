// Made-up name in the tree for Kotlin's Unit (its INSTANCE, as compiled code reads it).
package common

object DispatchContext {
    @JvmField val INSTANCE: Unit = Unit
}
