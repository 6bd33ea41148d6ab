// Stands for the mediation SDK's task helper (its maker's package is not served): cancels a scheduled task, if any.
package util

import com.velvovik.sdk.base.ScheduledTask

object TaskUtils {
    @JvmStatic
    fun cancel(task: ScheduledTask?) {
        task?.cancel()
    }

    @JvmStatic
    fun dispatch(task: ScheduledTask?) = cancel(task)
}
