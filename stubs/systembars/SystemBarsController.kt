// Stand-in for the system bars controller the activity builds (a small Compose-side library, not
// served): it holds the window and its insets controller; colours are set by the caller.
package systembars

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import graphics.ColorValue
import insets.InsetsController

class InsetsHolder(val controller: Any)

class SystemBarsController(val view: View, val window: Window?) {
    val insetsHolder: InsetsHolder? = window?.let { InsetsHolder(InsetsController(WindowCompat.getInsetsController(it, view))) }
}

object ColorTransforms {
    /** Darkens a colour with a 30% black scrim, for bars whose icons can't be made dark. */
    @JvmField
    val DEFAULT_TRANSFORM: (ColorValue) -> ColorValue = { color ->
        val argb = color.toArgb()
        fun dim(shift: Int) = (((argb shr shift) and 0xff) * 0.7f).toInt()
        ColorValue(dim(16), dim(8), dim(0), (argb ushr 24) and 0xff)
    }
}
