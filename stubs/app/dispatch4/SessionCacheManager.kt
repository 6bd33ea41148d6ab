// Stands for a counter of pending work whose listener hears when it reaches zero (its library is not identified).
package app.dispatch4

class SessionCacheManager(val listener: Listener) {
    var pendingCount = 0

    fun interface Listener {
        fun onCountReachedZero()
    }
}
