// Stands for WorkManager's logger and worker result (WorkManager is not in the build).
package androidx.work

import android.util.Log

class Logger private constructor() {
    /**
     * Always logs in this stub, unlike WorkManager's default logger, which drops debug messages
     * above its debug level.
     */
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = Logger()
        @JvmStatic
        fun get() = instance
    }
}

/** A worker's answer that asks for it to be run again later. */
class WorkResult
