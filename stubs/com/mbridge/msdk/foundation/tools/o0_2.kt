// Stands for Mintegral's log helper (Mintegral is not served), which a merged helper of the tree logs through.
package com.mbridge.msdk.foundation.tools

import android.util.Log

class o0_2 {
    companion object {
        @JvmStatic fun a(tag: String?, message: String) {
            Log.e(tag, message)
        }

        @JvmStatic fun b(tag: String?, message: String) {
            Log.d(tag, message)
        }
    }
}
