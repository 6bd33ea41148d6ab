/*
 * Builds a track lambda that ignores the SliderPositions it is given and draws from the captured
 * value instead, so the fill moves only when a new lambda is built with a new value. The filled
 * share is the value's offset into range divided by the range's length, so value 1.5 in 1..2 fills
 * half the bar.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Slider track: a grey bar filled with a gradient up to the position of [value] in [range].
 */
@Suppress("FunctionName")
fun SliderPreviewLambda(
    value: Float,
    range: ClosedFloatingPointRange<Float>
): @Composable (SliderPositions) -> Unit = { sliderPositions ->
    val fraction: Float = (value - range.start) / (range.endInclusive - range.start)
    Box(
        Modifier
            .fillMaxWidth(1.0f)
            .height(8.dp)
            .background(Color.LightGray, CircleShape)
    ) {
        // horizontalGradient spreads these two colours across the width of the filled box, not
        // across the whole track.
        val colors = listOf(Color(0xFF00BCD4), Color(0xFF3F51B5))
        Box(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(fraction)
                .background(Brush.horizontalGradient(colors), CircleShape)
        )
    }
}
