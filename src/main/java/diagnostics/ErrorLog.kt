package diagnostics

import android.util.Log

object ErrorLog {
    /** Logs a failure the SDK carries on after. */
    @JvmStatic
    fun report(error: Throwable, message: String, cause: Throwable) {
        Log.e("CAS.AI", message + error, cause)
    }
}
