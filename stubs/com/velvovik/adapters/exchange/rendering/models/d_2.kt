// Stands for the exchange renderer's creative visibility tracker (the mediation SDK's maker is not served): its view (f), monitors (g),
// flags (b, c), listener (j), handler (i) and step (h); d stops it.
package com.velvovik.adapters.exchange.rendering.models

class d_2(@JvmField val f: Any?, @JvmField val g: Any?, @JvmField val i: Any?, @JvmField val h: Any?) {
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var j: Any? = null

    fun d() {}
}
