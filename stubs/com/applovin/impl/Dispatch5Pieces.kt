// Stands for AppLovin's SDK internals (not served) that the tree's merged dispatchers (app/dispatch5) reach: an ad (tl), a
// view step (tr) and a callback interface (ub_2.b_2). They compile and do nothing.
package com.applovin.impl

class tl

class tr {
    companion object {
        @JvmStatic fun d(view: com.applovin.impl.adview.b_2?) {}
    }
}

class ub_2 {
    interface b_2 {
        fun a(obj: Any?)
    }
}
