// Obfuscated names in the tree for kotlinx.coroutines' CoroutineScope and Deferred (real).
package cb

typealias B_2 = kotlinx.coroutines.CoroutineScope
typealias H_2 = kotlinx.coroutines.Deferred<Any?>
