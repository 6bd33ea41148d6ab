// Stands for two library pieces under one made-up name: androidx.core's font-retrieved callback and an ad SDK's debug log.
package debugging

import android.graphics.Typeface
import android.util.Log
import androidx.core.content.res.ResourcesCompat

abstract class DebugLog : ResourcesCompat.FontCallback() {
    fun applyTypeface(typeface: Typeface) = onFontRetrieved(typeface)

    companion object {
        @JvmStatic
        fun log(tag: String, message: String) {
            Log.d(tag, message)
        }
    }
}
