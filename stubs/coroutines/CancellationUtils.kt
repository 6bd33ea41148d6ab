// Stands for kotlinx.coroutines' internals under the tree's name: debug strings (an object's identity hash in hex)
// and CancellationException(message, cause) (real, served).
package coroutines

object CancellationUtils {
    @JvmStatic fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))

    @JvmStatic
    fun cancellationException(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}
