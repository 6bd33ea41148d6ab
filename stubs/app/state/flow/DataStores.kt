// Stands for a library's store, its kinds and its factory, which the tree's merged dispatchers (app/dispatch5) implement
// (not identified); nothing in the build creates one, so they only compile.
package app.state.flow

class DataStore

enum class DataStoreType { STANDARD, ALTERNATE }

interface DataStoreFactory {
    fun createDataStore(limiter: limits.MaxLinesLimiter): DataStore
}
