// Stands for the exchange renderer's creative factory (the mediation SDK's maker is not served): its state (g) and listener (d).
package com.velvovik.adapters.exchange.rendering.loading

class a_2(@JvmField val d: Listener) {
    @JvmField var g = 0

    fun interface Listener {
        fun a(error: Exception)
    }
}
