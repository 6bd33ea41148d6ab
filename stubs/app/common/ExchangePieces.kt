// Stands for the exchange renderer's quiet closer and expand task (the mediation SDK's maker is not served).
package app.common

import app.callbacks.CallbackTask
import app.tasks.MraidExpander
import java.io.Closeable

object Closer {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            android.util.Log.e("FirebaseCrashlytics", message, e)
        }
    }
}

class ExpandTask(val twoPart: Boolean, val expander: MraidExpander, val callback: CallbackTask) : Runnable {
    override fun run() {}
}
