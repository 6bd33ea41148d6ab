// Stands for the exchange renderer's ad view manager (the mediation SDK's maker is not served): h hides its current creative.
package com.velvovik.adapters.exchange.rendering.views

class a_2 {
    fun h() {}
}
