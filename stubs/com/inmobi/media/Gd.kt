// Not InMobi's: the API 28 outline R8 placed in its package (Gd.e), Typeface.create(family, weight, italic = false).
package com.inmobi.media

object Gd {
    @JvmStatic fun e(family: android.graphics.Typeface, weight: Int): android.graphics.Typeface = android.graphics.Typeface.create(family, weight, false)
}
