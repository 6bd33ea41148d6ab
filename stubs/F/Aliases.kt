// Obfuscated names in the tree for androidx.collection's ArrayMap, SimpleArrayMap and LongSparseArray (real, served).
package F

typealias f_2<K, V> = androidx.collection.ArrayMap<K, V>
typealias K_2<K, V> = androidx.collection.SimpleArrayMap<K, V>
typealias n_2<E> = androidx.collection.LongSparseArray<E>
