// Stands for kotlinx.coroutines' debug strings (internal there): an object's identity hash in hex (hexAddress).
package coroutines

object CancellationUtils {
    @JvmStatic fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
}
