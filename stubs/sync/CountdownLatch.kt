// Stands for a latch that completes once its count is used up, or fails (its library is not identified).
package sync

class CountdownLatch(var remaining: Int) {
    val lock = Any()
    var cancelled = false

    fun fail(error: Exception) {}

    fun complete() {}
}
