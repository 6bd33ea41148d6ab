// Obfuscated names in the tree for Kotlin's ArrayDeque and IndexedValue (real).
package Ea

typealias k_2<E> = kotlin.collections.ArrayDeque<E>
typealias A_2<T> = kotlin.collections.IndexedValue<T>
