package app.chat.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.onboarding.SupportScreenContent
import app.ui.ComposeLambda
import app.paywall2.CardState

/**
 * The foot of the settings screen: the share card, then the support card. The share card is
 * ComposeLambda kind 8 (`Card(modifier, shape = shape, content = ComposeLambda(8, state, appContext))`).
 */
fun TranslateBottomBar(state: CardState, appContext: Context, navController: s3.y_2) {
    // Read once so both cards get the same shape.
    val shape = MaterialTheme.shapes.medium
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), shape = shape, content = ComposeLambda(8, state, appContext))
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), shape = shape) {
        // Mode 0 draws the support card's body. SettingsScreen uses mode 2 of the same class for
        // its top bar.
        SupportScreenContent(state, 0).invoke(currentComposer, 0)
    }
}
