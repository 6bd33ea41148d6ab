// Stands for DivKit's text view styling (DivKit is not served): dp to px; the stand-in applies no style.
package viewstyle

import android.util.DisplayMetrics
import android.widget.TextView
import model.SizeUnit

object TextStyles {
    @JvmStatic fun toPx(dp: Long, metrics: DisplayMetrics): Int = (dp * metrics.density).toInt()
    @JvmStatic fun applyFontSize(view: TextView, size: Int, unit: SizeUnit) {}
    @JvmStatic fun applyLetterSpacing(view: TextView, spacing: Double, fontSize: Int) {}
    @JvmStatic fun applyLineHeight(view: TextView, lineHeight: Long?, unit: SizeUnit) {}
}
