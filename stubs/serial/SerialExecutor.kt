// Stands for a serial executor that runs its next task after each one (its library is not identified).
package serial

interface SerialExecutor {
    fun scheduleNext()
}
