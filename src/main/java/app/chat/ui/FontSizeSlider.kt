package app.chat.ui

import androidx.compose.material3.Slider
import androidx.compose.ui.Modifier

/** The settings card's font size slider: its thumb is [CardContentLambdas] kind 1, its track [SliderPreviewLambda]. */
fun FontSizeSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float>,
) = Slider(value, onValueChange, modifier, valueRange = valueRange, thumb = CardContentLambdas.INSTANCE_1,
    track = SliderPreviewLambda(value, valueRange))
