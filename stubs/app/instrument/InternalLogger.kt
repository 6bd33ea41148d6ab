// Stands for the Facebook SDK's instrumentation log (not used by the app): classes switched off after they failed.
package app.instrument

import android.util.Log
import java.util.Collections

object InternalLogger {
    @JvmField
    val disabledClasses: MutableSet<Class<*>> = Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun logError(owner: Class<*>, error: Throwable) {
        disabledClasses.add(owner)
        Log.w("InstrumentData", owner.name, error)
    }
}
