// Stands for the exchange renderer's interstitial display format (the mediation SDK's maker is not served): colour, sizes, flags, orientations.
package com.velvovik.adapters.exchange.rendering.models

class f_2 {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = 0.0
    @JvmField var d = 0.0
    @JvmField var e = false
    @JvmField var f = false
    @JvmField var g: Any? = null
    @JvmField var h = 0
    @JvmField var i = 0
}
