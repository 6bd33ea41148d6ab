// Stand-in for AppLovin's SDK internals (AppLovin is not served) that the tree's merged runnables call; they only compile.
package com.applovin.exoplayer2.ui

class b_2 {
    companion object {
        @JvmStatic fun b(value: b_2) {}
    }
}
