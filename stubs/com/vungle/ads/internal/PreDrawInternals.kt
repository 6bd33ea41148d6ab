// Stand-in for a Vungle internal that the tree's merged pre-draw listener calls (Vungle is not served); it only compiles.
package com.vungle.ads.internal

class i_2 {
    companion object {
        @JvmStatic fun a(value: i_2): Boolean = true
    }
}
