// Stands for Digital Turbine's Ignite log (not used by the app): a formatted debug line.
package logs

import android.util.Log

object LogTag {
    @JvmStatic
    fun log(format: String, vararg args: Any?) {
        Log.d("Ignite", String.format(format, *args))
    }
}
