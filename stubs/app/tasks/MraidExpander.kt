// Stands for the exchange renderer's MRAID expander (the mediation SDK's maker is not served): its bridge and web view, and expand.
package app.tasks

import android.content.Context
import app.callbacks.CallbackTask

class MraidExpander(val bridge: Any?, val webView: Any?) {
    fun expand(context: Context?, callback: CallbackTask?) {}
}
