// Stands for Firebase Crashlytics' process details provider (Crashlytics is not served): the current process.
package process

import android.content.Context

class ProcessInfoProvider private constructor() {
    fun getCurrentProcess(context: Context): Any = debug.ProcessInfo(context.packageName)

    companion object {
        @JvmField val INSTANCE = ProcessInfoProvider()
    }
}
