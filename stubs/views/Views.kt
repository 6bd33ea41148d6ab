// Stands for library pieces named by the tree's merged runnable: the Facebook SDK's event logger, a view animator's holder, a view preparer.
package views

import android.util.Log
import android.view.View
import com.facebook.appevents.AppEvent

object EventLogger {
    @JvmStatic
    fun logEvents(flushReason: Int, tag: String, events: List<AppEvent>) {
        events.forEach { Log.d(tag, "event ${it.name} (flush reason $flushReason)") }
    }
}

class ViewAnimatorHolder

object ViewUtils {
    /** Makes the view visible before its animation starts. */
    @JvmStatic
    fun prepare(view: View) {
        view.visibility = View.VISIBLE
    }
}
