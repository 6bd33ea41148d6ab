// Stands for ExoPlayer's log helper (its Log), as the audio focus manager warns through it.
package common

import android.util.Log

object Logs {
    @JvmStatic
    fun log(value: Int, message: String, tag: String) {
        Log.w(tag, message + value)
    }
}
