// Stands for DivKit's main-thread assertion (DivKit is not served).
package threads

import android.os.Looper

object MainThread {
    @JvmStatic fun assertMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not on the main thread" }
    }
}
