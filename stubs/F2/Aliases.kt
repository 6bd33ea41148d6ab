// Obfuscated name in the tree for androidx.core's Pools.SimplePool (real, served).
package F2

typealias k_2<T> = androidx.core.util.Pools.SimplePool<T>
