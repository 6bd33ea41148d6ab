package I0

import android.util.Log

object SdkLog {
    /** Logs tag and message as one line of the SDK's log. */
    @JvmStatic
    fun log(priority: Int, tag: String, message: String) {
        // Tag and message are joined with no separator, so the caller supplies any spacing. Every
        // line uses the one fixed log tag.
        Log.println(priority, "CAS.AI", tag + message)
    }
}
