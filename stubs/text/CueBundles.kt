// Stands for Media3's text cue and custom spans in their bundled form (the served library keeps the bundle keys and the
// cue's constructor private), as the tree's merged dispatcher rebuilds them: the keys, and the cue and spans it makes.
package text

import android.graphics.Bitmap
import android.text.Layout

class TextCue(
    val text: CharSequence?, val textAlignment: Layout.Alignment?, val multiRowAlignment: Layout.Alignment?, val bitmap: Bitmap?,
    val line: Float, val lineType: Int, val lineAnchor: Int, val position: Float, val positionAnchor: Int, val textSizeType: Int,
    val textSize: Float, val size: Float, val bitmapHeight: Float, val windowColorSet: Boolean, val windowColor: Int,
    val verticalType: Int, val shearDegrees: Float,
) {
    companion object {
        const val KEY_TEXT = "0"
        const val KEY_ALIGNMENT = "1"
        const val KEY_MULTI_ROW_ALIGNMENT = "2"
        const val KEY_BITMAP = "3"
        const val KEY_LINE = "4"
        const val KEY_LINE_TYPE = "5"
        const val KEY_LINE_ANCHOR = "6"
        const val KEY_POSITION = "7"
        const val KEY_POSITION_ANCHOR = "8"
        const val KEY_TEXT_SIZE_TYPE = "9"
        const val KEY_TEXT_SIZE = "a"
        const val KEY_SIZE = "b"
        const val KEY_BITMAP_HEIGHT = "c"
        const val KEY_WINDOW_COLOR = "d"
        const val KEY_WINDOW_COLOR_SET = "e"
        const val KEY_VERTICAL_TYPE = "f"
        const val KEY_SHEAR_DEGREES = "g"
        const val KEY_SPANS = "h"
        const val KEY_BITMAP_BYTES = "i"
    }
}

object SpanBundle {
    const val KEY_START = "0"
    const val KEY_END = "1"
    const val KEY_FLAGS = "2"
    const val KEY_TYPE = "3"
    const val KEY_PARAMS = "4"
}

class MarkerSpan

class EmphasisSpan(val markShape: Int, val markFill: Int, val position: Int) {
    companion object {
        const val KEY_SHAPE = "0"
        const val KEY_FILL = "1"
        const val KEY_POSITION = "2"
    }
}

class AnnotationSpan(val rubyText: String, val position: Int) {
    companion object {
        const val KEY_TEXT = "0"
        const val KEY_POSITION = "1"
    }
}
