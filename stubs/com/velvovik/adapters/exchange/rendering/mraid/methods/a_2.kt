// Stands for the exchange renderer's merged MRAID method step (the mediation SDK's maker is not served), picked by kind; it does nothing.
package com.velvovik.adapters.exchange.rendering.mraid.methods

class a_2(val handler: Any?, val kind: Int) : Runnable {
    override fun run() {}
}
