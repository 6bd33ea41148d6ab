// Stand-in for Vungle internals (Vungle is not served) that a merged runnable of the tree calls; they only compile.
package com.vungle.ads.internal

import android.content.Context
import app.listeners.ResultListener

class l_2 {
    companion object {
        @JvmStatic fun c(context: Context?, command: String?, handler: l_2?, listener: ResultListener?) {}
    }
}
