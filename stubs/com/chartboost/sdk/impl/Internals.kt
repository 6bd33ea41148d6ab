// Stand-in for Chartboost internals that the tree's merged classes call (Chartboost is not served).
// They only compile.
package com.chartboost.sdk.impl

class c

class w1_2 {
    companion object {
        @JvmStatic fun a(target: c, value: Any?) {}
    }
}
