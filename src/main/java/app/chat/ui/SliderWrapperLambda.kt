/*
 * Stores the value, handler, modifier and range of a stateSlider call so a Composer can run it
 * again; it ignores the incoming int, and changed goes through updateChangedFlags with its lowest
 * bit set.
 */
package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.SliderComponents
import kotlin.jvm.functions.Function2

class SliderWrapperLambda(
    val value: Float,
    val state: StateAction,
    val modifier: Modifier,
    val range: ClosedFloatingPointRange<Float>,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        SliderComponents.stateSlider(value, state, modifier, range, composer, updateChangedFlags(changed or 1))
    }
}
