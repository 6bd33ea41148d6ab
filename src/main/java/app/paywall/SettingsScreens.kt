package app.paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.chat.ui.TranslateScreen
import app.onboarding.SupportScreenContent
import app.paywall2.CardState
import com.seldatro.english.grammar.R

/**
 * Settings: the top bar with its back arrow, then the font size and switch cards, the share card
 * and the support card in one scrolling column; the fallback messages show in its snackbar host.
 */
fun SettingsScreen(mainViewModel: CardState, composer: Composer, changed: Int) {
    // Remembered across recompositions, so the column keeps its position while the cards update.
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // The snackbar host reads hostState at composition, so the fallback messages use the card
    // state's current host.
    Scaffold(
        topBar = { SupportScreenContent(mainViewModel, 2).invoke(composer, 0) },
        snackbarHost = { SnackbarHost(mainViewModel.hostState.value) },
    ) { padding -> TranslateScreen(scrollState, mainViewModel, context).invoke(padding, composer, 0) }
}

/** The privacy policy: its title only. */
fun PrivacyScreen(mainViewModel: CardState, composer: Composer, changed: Int) =
    Column { Text(stringResource(R.string.privacy_policy), style = MaterialTheme.typography.titleLarge) }
