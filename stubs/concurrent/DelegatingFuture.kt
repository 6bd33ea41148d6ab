// Stands for a future that a scheduled callable completes (Firebase's delegating scheduled future; its completer is private in the served library).
package concurrent

interface DelegatingFuture {
    fun set(value: Any?): Boolean

    fun setException(error: Throwable): Boolean
}
