// Stand-in for Jetpack Compose's ui text decorations and foreground styles (see README).
package androidx.compose.ui.text.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.packed

class TextDecoration(val mask: Int) {
    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)
        /** None under the tree's made-up name. */
        @JvmField val NONE = None
    }
}

/** What text is painted with: a colour or a brush. */
interface TextForegroundStyle {
    val color: Color
    val brush: Brush?
    val alpha: Float

    fun color(): Long = color.packed
    fun brush(): Brush? = brush
    fun alpha(): Float = alpha

    object Unspecified : TextForegroundStyle {
        override val color = Color.Unspecified
        override val brush: Brush? = null
        override val alpha = Float.NaN
        /** Unspecified under the tree's made-up name. */
        val INSTANCE: Unspecified @JvmName("getINSTANCE") get() = this
    }

    companion object {
        fun from(color: Color): TextForegroundStyle = if (color == Color.Unspecified) Unspecified else object : TextForegroundStyle {
            override val color = color
            override val brush: Brush? = null
            override val alpha = color.alpha
        }
    }
}
