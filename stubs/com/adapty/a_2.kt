// Stands for an outlined logging helper of the mediation SDK that R8 placed in this package (its maker's package is not served).
package com.adapty

import android.util.Log

object a_2 {
    /** Logs message + the error's message as an error under tag. */
    @JvmStatic fun t(e: Throwable?, message: StringBuilder, tag: String) {
        Log.e(tag, message.append(e?.message).toString(), e)
    }

    /** The exchange renderer's ad view state (R8 placed its name helper here too): its number as text. */
    @JvmStatic fun B(state: Int): String = "STATE_$state"

    /** The exchange renderer's position names and JSON values by ordinal (R8 placed them here too); none are known here. */
    @JvmStatic fun z(ordinal: Int): String = ""

    @JvmStatic fun c(ordinal: Int): String = ""
}
