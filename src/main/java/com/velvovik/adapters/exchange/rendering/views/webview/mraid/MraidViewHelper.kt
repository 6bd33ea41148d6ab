package com.velvovik.adapters.exchange.rendering.views.webview.mraid

import android.view.View

/** An MRAID ad's view and the bridge its script's messages go to. */
class MraidViewHelper(val view: View, val bridge: Bridge) {
    /**
     * A fun interface, so a lambda that takes the script's message string can serve as the bridge.
     */
    fun interface Bridge {
        fun onMessage(message: String)
    }
}
