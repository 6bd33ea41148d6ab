// Stand-in for IronSource internals (IronSource is not served) that a merged runnable of the tree calls; they only compile.
package com.ironsource

import android.content.Context

class mr
class nr

class tr {
    companion object {
        @JvmStatic fun h(context: Context?, first: mr?, second: nr?, other: Context?) {}
    }
}
