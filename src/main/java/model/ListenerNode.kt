package model

/** One node of a listener chain: the listener and the next node. */
class ListenerNode(val listener: Any?, val nextNotify: ListenerNode?) {
    /**
     * Other names for listener and nextNotify.
     */
    val first: Any?
        get() = listener

    val second: ListenerNode?
        get() = nextNotify

    companion object {
        /** A required value must not be null. */
        @JvmStatic
        fun check(value: Any?) {
            // Throws IllegalArgumentException when value is null.
            requireNotNull(value)
        }
    }
}
