// Stands for an outlined logging helper of the mediation SDK that R8 placed in this package (its maker's package is not served).
package com.adapty

import android.util.Log

object a_2 {
    /** Logs message + the error's message as an error under tag. */
    @JvmStatic fun t(e: Throwable?, message: StringBuilder, tag: String) {
        Log.e(tag, message.append(e?.message).toString(), e)
    }
}
