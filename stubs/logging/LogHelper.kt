// Stands for the mediation SDK's log helper (its maker's package is not served): logs at an android.util.Log priority.
package logging

import android.util.Log

object LogHelper {
    @JvmStatic fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }

    @JvmStatic fun warning(tag: String, message: String) = log(Log.WARN, tag, message)

    @JvmStatic fun error(tag: String, message: String) = log(Log.ERROR, tag, message)

    @JvmStatic fun warn(tag: String, message: String) = warning(tag, message)
}
