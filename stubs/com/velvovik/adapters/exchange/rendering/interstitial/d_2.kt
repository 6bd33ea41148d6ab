// Stands for the mediation SDK's MRAID expand handler (its maker's package is not served): the web view it expands and whether it did.
package com.velvovik.adapters.exchange.rendering.interstitial

import android.content.Context
import android.webkit.WebView

class d_2 {
    /** The web view to expand (g), the one expanded (i), whether it was expanded (p). */
    @JvmField var g: AdView? = null
    @JvmField var i: AdView? = null
    @JvmField var p = false

    /** Shows the expanded view. */
    fun g() {
        i?.expanded = true
    }

    /** A web view with its MRAID bridge, whose g holds the expand properties. */
    open class AdView(context: Context) : WebView(context) {
        var expanded = false
        private val bridge = MraidBridge()
        open fun getMRAIDInterface(): MraidBridge = bridge
    }

    class MraidBridge {
        @JvmField var g: String? = null
    }

    companion object {
        /** The tag the handler logs under. */
        @JvmField val v = "MraidExpand"
    }
}
