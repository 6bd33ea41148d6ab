// Stands for WorkManager's constraint listener (WorkManager is not in the build): the value it saw and its callback.
package constraints

class ChangeListener<T>(val callback: (T) -> Unit) {
    var currentValue: T? = null

    @Suppress("UNCHECKED_CAST")
    fun updateCallback(callback: (T) -> Unit, value: T?) {
        callback(value as T)
    }
}
