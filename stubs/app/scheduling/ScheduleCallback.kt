// Stands for Firebase datatransport's schedule callback (transport-runtime is not in the build).
package app.scheduling

fun interface ScheduleCallback {
    fun onSchedule(error: Exception?)
}
