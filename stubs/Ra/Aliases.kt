// Obfuscated name in the tree for Kotlin's Function2 (real).
package Ra

typealias c_2 = Function2<Any?, Any?, Any?>
