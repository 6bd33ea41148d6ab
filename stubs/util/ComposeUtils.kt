// Stands for DivKit's id helper under a made-up name (DivKit is not served): a fresh random id.
package util

object ComposeUtils {
    /** A new random UUID string; [what] names the call for a reader. */
    @JvmStatic
    fun randomId(what: String): String = java.util.UUID.randomUUID().toString()
}
