// Stands for the Facebook SDK's crash shield (not used by the app): objects disabled after they threw, and the handler that disables them.
package shield

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {
    @JvmField
    val disabledObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun handleThrowable(target: Any, error: Throwable) {
        disabledObjects.add(target)
        Log.w("CrashShield", "disabled $target", error)
    }
}
