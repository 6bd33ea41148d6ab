// Stands for Firebase datatransport's event store guard (transport-runtime is not in the build).
package app.store

interface EventStore {
    fun runGuarded(task: Runnable)
}
