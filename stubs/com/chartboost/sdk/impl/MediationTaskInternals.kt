// Stand-in for Chartboost internals that the tree's merged runnables and listeners call (Chartboost is not served).
// They only compile.
package com.chartboost.sdk.impl

class wb_2 {
    companion object {
        @JvmStatic fun f(value: wb_2): Boolean = true
    }
}

class u2_2 {
    companion object {
        @JvmStatic fun a(value: u2_2?, first: String?, second: String?, callback: com.chartboost.sdk.callbacks.StartCallback?) {}
    }
}

class c_2 {
    companion object {
        @JvmStatic fun a(ad: com.chartboost.sdk.ads.Ad?, value: c_2?, first: String?, second: String?) {}
    }
}
