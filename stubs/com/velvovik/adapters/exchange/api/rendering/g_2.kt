// Stands for the exchange renderer's video ad view (the mediation SDK's maker is not served): its state (k), player (b), and c for a visibility change.
package com.velvovik.adapters.exchange.api.rendering

class g_2(@JvmField val b: Player) {
    @JvmField var k = 0

    fun c(visible: Boolean) {}

    class Player {
        fun h() {}
    }
}
