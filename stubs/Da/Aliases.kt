// Obfuscated names in the tree for Kotlin's Unit (D_2, its instance a) and NoWhenBranchMatchedException (real).
package Da

object D_2 { @JvmField val a: Unit = Unit }
typealias g_2 = kotlin.NoWhenBranchMatchedException
