// Stands for an ad SDK's popup presenter pieces (the tree's merged runnable names them; not used by the app).
package presenters

import android.app.Activity

/** A callback posted once a probe has answered. */
fun interface PendingCallback : Runnable

class PopupHolder(val content: Content) {
    fun interface Content {
        fun show(activity: Activity)
    }
}
