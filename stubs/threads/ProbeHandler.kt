// Stands for Digital Turbine's Ignite main-thread handler (not used by the app).
package threads

import android.os.Handler
import android.os.Looper

object ProbeHandler {
    @JvmStatic
    val handler by lazy { Handler(Looper.getMainLooper()) }
}
