// Stands for the exchange renderer's ad configuration (the mediation SDK's maker is not served): the fields an interstitial's format takes.
package com.velvovik.adapters.exchange.configuration

class a_2 {
    @JvmField var n: String? = null
    @JvmField var f: Any? = null
    @JvmField var d = false
    @JvmField var c = false
    @JvmField var j = 0.0
    @JvmField var v = 0
    @JvmField var g = 0
    @JvmField var k = 0.0
    @JvmField var w = 0
}
