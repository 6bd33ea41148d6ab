// Made-up names in the tree for Jetpack Compose colours (the stand-in's, see README).
package graphics

typealias ColorValue = androidx.compose.ui.graphics.Color

object ColorConversions {
    /** The ARGB int of a packed colour. */
    @JvmStatic
    fun toArgb(packed: ULong): Int = (packed shr 32).toInt()
}
