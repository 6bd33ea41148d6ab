// Stand-in for the text field internals of Jetpack Compose's foundation text that the tree's
// merged classes touch (see README): nothing is measured, so sizes come out as zero.
package androidx.compose.foundation.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** The inputs of a text field's minimum size and the size itself (compiled fields a to f). */
class TextFieldSize {
    var a: LayoutDirection? = null
    var b: Density? = null
    var c: FontFamily.Resolver? = null
    var d: TextStyle? = null
    var e: Any? = null
    /** The minimum size, a packed IntSize. */
    var f: Long = 0L
}

object TextFieldDelegateKt {
    /** The size of one line of default text ("H") in the style; the stand-in measures nothing, so zero. */
    @JvmStatic fun computeSizeForDefaultText(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long =
        IntSize.Zero.packedValue

    @JvmStatic fun b(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long =
        computeSizeForDefaultText(style, density, fontFamilyResolver)
}

/** Observes a drag over text: b onStart, d onDrag (positions as packed Offsets). */
interface TextDragObserver {
    fun onStart(startPoint: Long) {}
    fun onDrag(delta: Long) {}
    fun b(startPoint: Long) = onStart(startPoint)
    fun d(delta: Long) = onDrag(delta)
}

/** A text field's selection manager; h is its touch selection observer. */
class TextFieldSelectionManager {
    val touchSelectionObserver: TextDragObserver = object : TextDragObserver {}
    val h: TextDragObserver get() = touchSelectionObserver
}
