// Stands for Firebase datatransport's scheduler step that stores an event and schedules its upload (transport-runtime is not in the build).
package app.dispatch

class DispatchTask(val kind: Int, val scheduler: Any?, val request: Any?, val payload: Any?) : Runnable {
    /**
     * Empty in this stub; transport-runtime's step stores and schedules the event.
     */
    override fun run() {}
}
