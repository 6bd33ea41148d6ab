// Made-up name in the tree for a string builder helper: prefix, value, suffix.
package utils

object ComposeUtils {
    @JvmStatic fun wrap(value: Any?, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}
