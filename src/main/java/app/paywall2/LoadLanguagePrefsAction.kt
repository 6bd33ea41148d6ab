/*
 * Restores the saved source and target languages from two stored list indices. It takes only the
 * first value of each preference flow and falls back to 18 and 13 when nothing usable is stored.
 * Both indices must fall within TranslateLanguages.languages, otherwise nothing changes.
 */
package app.paywall2

import android.util.Log
import app.paywall.AppStore
import app.settings.FontFileReader
import com.seldatro.english.grammar.models.TranslateLanguages
import kotlinx.coroutines.flow.first

class LoadLanguagePrefsAction(
    private val viewModel: TranslatorViewModel
) {
    suspend operator fun invoke() {
        try {
            val firstIdx = FontFileReader.intPreferenceFlow(AppStore.appContext(), "firstLanguage", 18).first()
            val secondIdx = FontFileReader.intPreferenceFlow(AppStore.appContext(), "secondLanguage", 13).first()

            // The flows may emit null, so the same defaults are applied again here.
            val safeFirst = firstIdx ?: 18
            val safeSecond = secondIdx ?: 13

            // Both must be valid or neither is applied. For example, a stored first index of 99
            // with a list of 40 languages logs the pair and leaves both languages as they were.
            if (safeFirst in TranslateLanguages.languages.indices &&
                safeSecond in TranslateLanguages.languages.indices
            ) {
                viewModel.sourceLanguage.value = TranslateLanguages.languages[safeFirst]
                viewModel.targetLanguage.value = TranslateLanguages.languages[safeSecond]
                // The names are read back through the getters, so they must be set after the two
                // languages above.
                viewModel.sourceLanguageName.value = viewModel.getSourceLanguage().visibleName
                viewModel.targetLanguageName.value = viewModel.getTargetLanguage().visibleName
            } else {
                Log.e("TranslateViewModel", "Invalid language indices: $safeFirst, $safeSecond")
            }
        } catch (e: Exception) {
            // Failures leave the current languages unchanged.
        }
    }
}
