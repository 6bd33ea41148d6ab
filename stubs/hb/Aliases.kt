// Obfuscated name in the tree for kotlinx.coroutines' CoroutineScope (real, served).
package hb

typealias c_2 = kotlinx.coroutines.CoroutineScope
