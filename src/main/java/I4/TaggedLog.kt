package I4

import android.util.Log

object TaggedLog {
    /** Logs a message of the unit named by tag. */
    @JvmStatic
    fun log(priority: Int, tag: String, message: String) {
        // Unlike SdkLog, a colon and space separate the unit's tag from the message, under the
        // same fixed log tag.
        Log.println(priority, "CAS.AI", "$tag: $message")
    }
}
