/*
 * Runs one of two translator actions chosen by kind: kind 0 swaps the source and target languages
 * along with their display names, and any other kind sets isTranslating to false.
 */
package app.chat.ui

import app.paywall2.TranslatorViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SwapLanguagesAction(
    private val state: TranslatorViewModel,
    private val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(
    ) {
        if (kind == 0) {
            // The source values are saved first because the next two lines overwrite them before
            // they are copied into the target.
            val tempLanguage = state.sourceLanguageName.value
            val tempLanguage1 = state.getSourceLanguage()
            state.sourceLanguageName.value = state.targetLanguageName.value
            state.sourceLanguage.value = state.getTargetLanguage()
            state.targetLanguageName.value = tempLanguage
            state.targetLanguage.value = tempLanguage1
        } else {
            state.isTranslating.value = false
        }
    }
}
