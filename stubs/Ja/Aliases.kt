// Obfuscated name in the tree for Kotlin's CoroutineSingletons (real; its COROUTINE_SUSPENDED marker).
package Ja

object a_2 { @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
