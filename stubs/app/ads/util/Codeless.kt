// Stands for the Facebook SDK's codeless logging pieces (not used by the app): the event's parameters and the task that logs it.
package app.ads.util

import android.os.Bundle
import android.util.Log
import android.view.View
import app.codeless.CodelessEvent

object CodelessBundleBuilder {
    @JvmStatic
    fun buildBundle(event: CodelessEvent, rootView: View, hostView: View): Bundle = Bundle().apply {
        event.valueToSum?.let { putString("_valueToSum", it) }
    }
}

class EventRunnable(private val eventName: String, private val kind: Int, private val params: Bundle) : Runnable {
    /**
     * Only prints to Logcat in this stub; the Facebook SDK logs it as an app event.
     */
    override fun run() {
        Log.d("AppEvents", "$eventName $params")
    }
}
