/*
 * Lays out the translate settings screen as a scrolling column: a font-size preview card and a
 * switch card, both CardSection instances over the same CardState, followed by TranslateBottomBar
 * built from that state, the app context and state.getController(). The scaffold padding and a
 * further 16dp are applied after verticalScroll, so they sit inside the scrolling content rather
 * than around the viewport.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.paywall2.CardState
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class TranslateScreen(
    private val scrollState: ScrollState,
    private val state: CardState,
    private val appContext: Context,
) : Lambda<Unit>(3),
    Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, _changed: Int) {

        Column(modifier = Modifier.fillMaxSize()
            .verticalScroll(scrollState)
            .padding(paddingValues).padding(16.dp),
            horizontalAlignment = Alignment.Start) {

            // One shape goes to both shadow and Card, so the shadow's outline matches the card's
            // corners. In each card's modifier, padding comes before shadow, so it acts as outer
            // spacing and the shadow fits the card closely.
            val shape = MaterialTheme.shapes.medium

            // Card for the text preview
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .shadow(elevation = 8.dp,
                        shape = shape),
                shape = shape,
                content = CardSection(state, 0)
            )

            // Card for Prioritize Low Temperature Toggle
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 8.dp)
                    .shadow(elevation = 8.dp,
                        shape = shape),
                shape = shape,
                content = CardSection(state, 1)
            )

            Spacer(modifier = Modifier.weight(1f))

            // The bottom bar is given the same CardState object the two cards above read from.
            TranslateBottomBar(state, appContext, state.getController())
        }
    }
}
