// Stands for a store that saves a list or writes values under a key (its library is not identified).
package storage

interface FileStore {
    fun save(key: String, items: List<*>)

    fun write(key: String, values: Map<*, *>, scope: Any?)
}
