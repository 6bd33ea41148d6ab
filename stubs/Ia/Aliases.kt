// Obfuscated name in the tree for Kotlin's Continuation (real).
package Ia

typealias f_2 = kotlin.coroutines.Continuation<Any?>
