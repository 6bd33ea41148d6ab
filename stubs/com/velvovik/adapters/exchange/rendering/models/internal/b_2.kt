// Stands for the exchange renderer's MRAID expand model (the mediation SDK's maker is not served): its URL (b).
package com.velvovik.adapters.exchange.rendering.models.internal

class b_2 {
    @JvmField var b: String? = null
}
