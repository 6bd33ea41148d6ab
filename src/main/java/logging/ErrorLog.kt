package logging

import android.util.Log

/** The mediation SDK's error log. */
object ErrorLog {
    /** Logs a failure the SDK carries on after. */
    @JvmStatic
    fun warn(error: Throwable, message: String, cause: Throwable) {
        // The error's text is appended to the message, and cause is logged with its stack trace.
        Log.e("CAS.AI", message + error, cause)
    }
}
