// Made-up names in the tree for Jetpack Compose runtime types (the stand-in's, see README).
package app.runtime

typealias Composer = androidx.compose.runtime.Composer

object ComposerConstants {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
