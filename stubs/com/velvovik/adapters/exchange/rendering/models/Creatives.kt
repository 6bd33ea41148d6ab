// Stands for the exchange renderer's creatives as its interstitial steps see them (the mediation SDK's maker is not served): a creative
// (a_2) with its view listener (d, an ad view manager), the HTML one (e_2) with its event tracker (c) and web view (i), and the tracked events (g_2).
package com.velvovik.adapters.exchange.rendering.models

open class a_2 {
    @JvmField var d: CreativeViewListener? = null

    /** Told of the views that cover the creative on purpose (obstructions). */
    fun interface CreativeViewListener {
        fun c(vararg obstructions: obstruction.ViewObstruction)
    }

    /** The ad view manager, a creative's view listener: its interstitial manager (g), whose s closes an expanded creative. */
    abstract class ViewManager : CreativeViewListener {
        @JvmField val g = Interstitials()

        class Interstitials {
            fun s() {}
        }
    }
}

class e_2(@JvmField val c: Tracker, @JvmField val i: Any?) : a_2() {
    fun interface Tracker {
        fun a(event: g_2)
    }

    fun v() {}
}

enum class g_2 { IMPRESSION, CLICK }
