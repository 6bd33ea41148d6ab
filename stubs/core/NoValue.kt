// Made-up name in the tree for kotlin.Unit as a key (Unit.INSTANCE can't be named from Kotlin).
package core

object NoValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
