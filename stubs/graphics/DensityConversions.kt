// Made-up name in the tree for DivKit's typeface lookup by weight before API 28 (DivKit is not served).
package graphics

import android.graphics.Typeface
import app.fonts.TypefaceProvider

object DensityConversions {
    @JvmStatic
    fun resolveTypeface(provider: TypefaceProvider, weight: Int): Typeface? =
        when { weight < 300 -> provider.light; weight < 500 -> provider.regular; weight < 600 -> provider.medium; else -> provider.bold }
}
