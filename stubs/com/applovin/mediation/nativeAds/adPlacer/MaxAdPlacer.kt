// Stand-in for AppLovin's SDK internals (AppLovin is not served) that the tree's merged runnables call; they only compile.
package com.applovin.mediation.nativeAds.adPlacer

class MaxAdPlacer {
    companion object {
        @JvmStatic fun a(value: MaxAdPlacer, arg: Int) {}
        @JvmStatic fun b(value: MaxAdPlacer?, position: Int, items: Collection<*>?) {}
        @JvmStatic fun c(value: MaxAdPlacer) {}
    }
}
