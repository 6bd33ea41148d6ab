// Stands for the exchange renderer's interstitial view (the mediation SDK's maker is not served): its custom close icon (w, k),
// close button (l) and the close button's pending visibility (s).
package com.velvovik.adapters.exchange.rendering.views.interstitial

import android.view.View

class d_2(@JvmField val k: View) {
    @JvmField var w = false
    @JvmField var l: View? = null
    @JvmField var s = View.GONE
}
