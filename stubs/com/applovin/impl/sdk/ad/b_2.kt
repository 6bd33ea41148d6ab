// Stands for AppLovin's ad accessors (not served) that the tree's merged dispatchers map an ad (tl) through; they give nothing.
package com.applovin.impl.sdk.ad

import com.applovin.impl.tl

class b_2 {
    companion object {
        @JvmStatic fun x(ad: tl): Any? = null
        @JvmStatic fun B(ad: tl): Any? = null
        @JvmStatic fun C(ad: tl): Any? = null
        @JvmStatic fun I(ad: tl): Any? = null
        @JvmStatic fun O(ad: tl): Any? = null
        @JvmStatic fun P(ad: tl): Any? = null
        @JvmStatic fun R(ad: tl): Any? = null
    }
}
