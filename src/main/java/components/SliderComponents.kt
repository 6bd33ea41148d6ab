package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.ui.FontSizeSlider
import app.chat.ui.StateAction

/** The settings slider as compiled callers call it. */
object SliderComponents {
    /**
     * Composer and changed are accepted to match the calling signature, but only value, state,
     * modifier and range reach the slider.
     */
    @JvmStatic
    fun stateSlider(value: Float, state: StateAction, modifier: Modifier, range: ClosedFloatingPointRange<Float>, composer: Composer, changed: Int) =
        FontSizeSlider(value, state, modifier, range)

    /** A slider row (count, label, value provider, value) that the tree names but doesn't hold; nothing in the build shows it, so it emits nothing. */
    @JvmStatic
    fun sliderValueRow(count: Int, label: String, valueProvider: kotlin.jvm.functions.Function0<Float>, value: Float, composer: Composer, changed: Int) {}
}
