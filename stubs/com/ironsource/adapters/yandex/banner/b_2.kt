// Stand-in for an IronSource Yandex banner internal (IronSource is not served) that a merged runnable of the tree calls; it only compiles.
package com.ironsource.adapters.yandex.banner

class b_2 {
    companion object {
        @JvmStatic fun c(value: b_2) {}
    }
}
