// Made-up name in the tree for kotlin.Unit as a key (Unit.INSTANCE can't be named from Kotlin).
package core

object NoValue {
    val INSTANCE: Unit get() = Unit
}
