// Stands for DivKit's helpers (DivKit is not served): a variable's name and a stroke's width in pixels.
package divutils

import android.util.DisplayMetrics
import divdata.BorderSpec
import divdata.DivVariable
import expressions.ValueResolver

object DivUtils {
    @JvmStatic fun getVariableName(variable: DivVariable): String = variable.javaClass.simpleName

    @JvmStatic fun getStrokeWidth(stroke: BorderSpec.Stroke?, resolver: ValueResolver?, metrics: DisplayMetrics?): Float =
        ((stroke?.width?.evaluate(resolver) as Number?)?.toFloat() ?: 0f) * (metrics?.density ?: 1f)
}
