// Stands for the exchange renderer's view exposure (the mediation SDK's maker is not served): the exposed share (a), visible rect (b), covered rects (c).
package com.velvovik.adapters.exchange.rendering.utils.exposure

import android.graphics.Rect

class a_2 {
    @JvmField var a = 0f
    @JvmField var b: Rect? = null
    @JvmField var c: List<Rect>? = null

    override fun toString(): String = "{\"exposedPercentage\":${a * 100}}"
}
