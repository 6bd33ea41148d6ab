// Made-up name in the tree for Jetpack Compose ui text's Android TypefaceSpan (the stand-in's, see README).
package app.textspans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Sets [typeface] on the text it spans. */
class TypefaceSpanCompat(@JvmField val typeface: Typeface, kind: Int) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
