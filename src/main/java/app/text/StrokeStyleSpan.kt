package app.text

import A0.f_2
import A0.h_2
import A0.i_2
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import y0.P_2

/**
 * Applies a draw style to a TextPaint: fill, or stroke with its width, miter, join and cap.
 */
class StrokeStyleSpan(
    val drawStyle: f_2
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        // A null paint leaves nothing to style, so the span returns without changes.
        paint ?: return

        // A draw style that is neither h_2.a nor an i_2 leaves the paint as it was.
        when (drawStyle) {
            h_2.a -> {
                paint.style = Paint.Style.FILL
            }

            is i_2 -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = drawStyle.a
                // Android uses the miter limit only with the MITER join, so with ROUND or BEVEL it
                // has no effect.
                paint.strokeMiter = drawStyle.b

                // Join style (android.graphics.Paint.Join)
                paint.strokeJoin = when {
                    // Join codes other than 0, 1 and 2 fall back to MITER.
                    P_2.v(drawStyle.d, 0) -> android.graphics.Paint.Join.MITER
                    P_2.v(drawStyle.d, 1) -> android.graphics.Paint.Join.ROUND
                    P_2.v(drawStyle.d, 2) -> android.graphics.Paint.Join.BEVEL
                    else -> android.graphics.Paint.Join.MITER
                }

                // Cap style (android.graphics.Paint.Cap)
                paint.strokeCap = when {
                    // Cap codes other than 0, 1 and 2 fall back to BUTT.
                    P_2.u(drawStyle.c, 0) -> android.graphics.Paint.Cap.BUTT
                    P_2.u(drawStyle.c, 1) -> android.graphics.Paint.Cap.ROUND
                    P_2.u(drawStyle.c, 2) -> android.graphics.Paint.Cap.SQUARE
                    else -> android.graphics.Paint.Cap.BUTT
                }

                // No path effect is applied
                paint.pathEffect = null
            }
            else -> {}
        }
    }
}
