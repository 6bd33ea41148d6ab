// Stand-in for InMobi internals that the tree's merged callback class calls (InMobi is not served).
// They only compile.
package com.inmobi.media

class R0_2

class S0 {
    companion object {
        @JvmStatic fun a(target: R0_2, value: Any?) {}
    }
}
