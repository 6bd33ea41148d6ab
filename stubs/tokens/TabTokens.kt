// A made-up name in the tree for Jetpack Compose material3's navigation bar tokens (see README).
package tokens

object TabTokens {
    /** The active indicator's height, in dp. */
    @JvmField
    val indicatorSize = 32f
}
