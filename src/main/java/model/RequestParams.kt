package model

/** One node of a listener chain: the listener and the next node. */
class RequestParams(val listener: Any?, val nextNotify: RequestParams?) {
    val first: Any?
        get() = listener

    val second: RequestParams?
        get() = nextNotify

    companion object {
        /** A required value must not be null. */
        @JvmStatic
        fun check(value: Any?) {
            requireNotNull(value)
        }
    }
}
