/*
 * Exposes the translator tab as one call that draws TranslatorScreen.
 */
package conditionui

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.paywall2.CardState
import app.paywall2.TranslatorViewModel
import navigation.ScreenNavigator
import translator.TranslatorScreen

/** The main screen's translator tab. */
object TranslatorTab {
    /**
     * Reads LocalContext, so it must run inside composition; the two view models are passed to
     * TranslatorScreen in swapped order.
     */
    fun translatorScreen(modifier: Modifier, mainViewModel: CardState, translatorViewModel: TranslatorViewModel, screenNavigator: ScreenNavigator) =
        TranslatorScreen(LocalContext.current, modifier, translatorViewModel, mainViewModel, screenNavigator)
}
