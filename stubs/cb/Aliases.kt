// Obfuscated name in the tree for kotlinx.coroutines' CoroutineScope (real).
package cb

typealias B_2 = kotlinx.coroutines.CoroutineScope
