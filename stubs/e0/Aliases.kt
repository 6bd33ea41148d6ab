// Obfuscated names in the tree for Jetpack Compose runtime types (the stand-in's, see README).
package e0

typealias m_2 = androidx.compose.runtime.Composer
typealias q_2 = androidx.compose.runtime.ComposerImpl

object l_2 {
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
