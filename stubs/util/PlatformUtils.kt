// Stands for Compose's Android font helpers and a DivKit size helper under one made-up name (both stand-ins here).
package util

import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.compose.ui.text.font.FontWeight

object PlatformUtils {
    /** The Typeface style of a weight and a font style (1 italic): bold from weight 600. */
    @JvmStatic fun toTypefaceStyle(weight: FontWeight, style: Int): Int =
        (if (weight.weight >= 600) Typeface.BOLD else 0) or (if (style == 1) Typeface.ITALIC else 0)

    /** dp to pixels. */
    @JvmStatic fun toPx(dp: Int, metrics: DisplayMetrics): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)
}
