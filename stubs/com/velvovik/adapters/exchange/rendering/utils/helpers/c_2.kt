// Stands for the exchange renderer's view ids (the mediation SDK's maker is not served): the close button's (d).
package com.velvovik.adapters.exchange.rendering.utils.helpers

object c_2 {
    @JvmField val d = android.R.id.closeButton
}
