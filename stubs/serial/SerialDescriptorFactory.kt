// Stands for the factory of a library's store (not identified; the tree's merged dispatchers call it).
package serial

import app.state.flow.DataStore
import app.state.flow.DataStoreType
import limits.MaxLinesLimiter

object SerialDescriptorFactory {
    @JvmStatic fun create(limiter: MaxLinesLimiter, type: DataStoreType): DataStore = DataStore()
}
