// Stand-in for Firebase datatransport's log helper (the served library keeps it internal): log tags
// under the "TRuntime." prefix.
package logging

import android.util.Log

object TransportLogging {
    /**
     * Cut to 23 characters at every API level; the library cuts only below API 26.
     */
    fun getTag(name: String): String = ("TRuntime.$name").take(23)

    fun error(name: String, message: String, e: Throwable) {
        Log.e(getTag(name), message, e)
    }

    fun debug(value: Any?, name: String, format: String) {
        val tag = getTag(name)
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(format, value))
    }
}
