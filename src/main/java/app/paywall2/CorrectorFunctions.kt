package app.paywall2

import app.paywall.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import androidx.navigation.NavController
import storage.FontFileReader

/** Loads the corrector history. */
suspend fun loadRecentItems(viewModel: GrammarViewModel) {
    viewModel.recentItems.value = viewModel.repository.getAllCorrectors()
}

/** Sends message (or, when null, the input) for correction; the reply arrives through the callback. */
@Suppress("UNCHECKED_CAST")
suspend fun requestCorrection(viewModel: GrammarViewModel, message: String?, navController: NavController) = coroutineScope {
    (DetailedAnswerSender(viewModel, message, navController, null) as suspend CoroutineScope.() -> Unit)(this)
}

suspend fun saveLanguageIndex(languageIndex: Int) = ExplanationLanguageSaveCoroutine(languageIndex)

/** Selects the explanation language saved under "explanationLanguage", once the list holds it. */
suspend fun restoreLanguage(viewModel: GrammarViewModel) {
    // A missing preference reads as -1, and `getOrNull` turns -1 or any index past the current
    // list into null. In that case nothing is set and the view model keeps its current language.
    val index = FontFileReader.intPreferenceFlow(AppState.appContext(), "explanationLanguage", -1).first() ?: -1
    val language = AppState.languages.value.getOrNull(index) ?: return
    viewModel.setLanguageName(language.name)
    viewModel.setLanguageCode(language.code)
}
