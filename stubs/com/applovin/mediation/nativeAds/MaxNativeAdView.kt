// Stand-in for AppLovin's SDK internals (AppLovin is not served) that the tree's merged runnables call; they only compile.
package com.applovin.mediation.nativeAds

class MaxNativeAdView {
    companion object {
        @JvmStatic fun c(value: MaxNativeAdView) {}
    }
}
