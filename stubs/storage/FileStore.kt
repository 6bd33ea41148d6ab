// Stands for a store that saves a list under a key (its library is not identified).
package storage

interface FileStore {
    fun save(key: String, items: List<*>)
}
