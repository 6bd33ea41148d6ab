// Made-up name in the tree for kotlinx.coroutines' CancellationException(message, cause) (real, served).
package coroutines

object CancellationUtils {
    @JvmStatic
    fun cancellationException(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}
