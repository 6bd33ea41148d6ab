/*
 * Holds the arguments of a sliderValueRow call so a Composer can run it again later; it ignores
 * the int it receives and passes the stored changed flags on with their lowest bit set.
 */
package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.SliderComponents
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class SliderValueLambda(
    val count: Int,
    val label: String,
    val valueProvider: Function0<Float>,
    val value: Float,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        SliderComponents.sliderValueRow(count, label, valueProvider, value, composer, updateChangedFlags(changed or 1))
    }
}
