// Stands for the exchange renderer's MRAID bridge (the mediation SDK's maker is not served): its state holder (g), the saved
// layout (l), and a, which loads a URL before a task.
package com.velvovik.adapters.exchange.rendering.views.webview.mraid

import android.view.ViewGroup

class d_2(@JvmField val g: StateHolder) {
    @JvmField var l: ViewGroup.LayoutParams? = null

    class StateHolder {
        var state: String? = null
        var expandUrl: String? = null
    }

    fun a(url: String?, task: Runnable) {}
}
