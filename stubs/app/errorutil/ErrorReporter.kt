// Made-up name in the tree for Compose's throwIllegalArgumentException helper.
package app.errorutil

object ErrorReporter {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
