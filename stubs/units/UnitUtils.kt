// Stands for DivKit's unit helper (DivKit is not served): dp to pixels.
package units

import android.util.DisplayMetrics

object UnitUtils {
    @JvmStatic fun dpToPx(dp: Long?, metrics: DisplayMetrics?): Float = (dp ?: 0L) * (metrics?.density ?: 1f)
}
