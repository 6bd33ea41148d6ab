// Stand-in for Chartboost internals that the tree's merged runnables and listeners call (Chartboost is not served).
// They only compile.
package com.chartboost.sdk.impl

class wb_2 {
    companion object {
        @JvmStatic fun f(value: wb_2): Boolean = true
    }
}
