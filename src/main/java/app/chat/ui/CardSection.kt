/*
 * Draws one of two settings cards for a column-shaped parent, chosen by kind: a font-size preview
 * whose sample text is sized from a slider, or a bold label with a switch. Both read their values
 * from the shared CardState and pass user changes to StateAction objects, so what is drawn follows
 * whatever that state holds. Each instance is a three-argument composable lambda meant to be given
 * to a Card as its content.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.paywall2.CardState
import com.seldatro.english.grammar.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class CardSection(
    private val state: CardState,
    private val kind: Int,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Composer and changed are never read here; only kind and the shared state decide what is drawn.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Kind 0 draws the font preview; every other kind value falls through to the switch row,
        // so kind 1 is never checked directly.
        when (kind) {
            0 -> {
                val typography = MaterialTheme.typography.titleSmall
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                    horizontalAlignment = Alignment.Start) {

                    Text(
                        text = stringResource(R.string.preview),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = typography.copy(fontWeight = FontWeight.Bold)
                    )

                    // The sample below adds sliderValue to the base titleSmall size in sp: with a
                    // 14sp base, the slider's -1..13 range gives 13sp to 27sp. Its box is fixed at
                    // 35dp and one line, so large sizes can be clipped or cut off with an
                    // ellipsis.
                    Spacer(modifier = Modifier.height(8.dp))

                    // Sample text grows with the slider offset on top of the base font size
                    Text(text = "Fixy Abc BCD 1234567890",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(35.dp),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.copy(fontSize = (state.sliderValue.value + typography.spanStyle.fontSize.value)
                            .sp))

                    // The -1f..13f range given to the slider is the only bound on the size offset
                    // added above.
                    Spacer(modifier = Modifier.height(8.dp))

                    // The slider writes straight back into state.sliderValue (and saves it), so the
                    // preview text above recomposes on every drag step.
                    FontSizeSlider(
                        value = state.sliderValue.value,
                        onValueChange = StateAction(state, 0),
                        modifier = Modifier.fillMaxWidth(),
                        valueRange = -1f..13f
                    )
                }
            }

            else -> {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically) {

                    Text(
                        text = stringResource(R.string.prioritize_low_temperature),
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                    )
                    // Weight 1f takes all the free width in the Row, which pushes the switch to
                    // the right edge whatever the label's length.
                    Spacer(modifier = Modifier.weight(1f))
                    // The switch is controlled: it shows state.isChecked, and the new value goes
                    // to StateAction with kind 1, so the switch only moves if that action updates
                    // isChecked.
                    Switch(
                        checked = state.isChecked.value,
                        onCheckedChange = StateAction(state, 1)
                    )
                }
            }
        }
    }
}
