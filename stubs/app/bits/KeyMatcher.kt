// Made-up name in the tree for Jetpack Compose's KeyEventType equality (packed as Int).
package app.bits

object KeyMatcher {
    @JvmStatic fun matches(type: Int, other: Int): Boolean = type == other
}
