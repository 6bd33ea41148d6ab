// Stands for androidx.core's TypefaceCompat implementation (private in the served library): a typeface from fetched fonts.
package typeface

import android.content.Context
import android.graphics.Typeface

object TypefaceFactory {
    @JvmField val impl = Impl()

    class Impl {
        fun c(context: Context, fonts: Array<out Any?>, style: Int): Typeface? = null
    }
}
