/*
 * Applies a menu pick: kind 0 sets the source language and any other kind sets the target. Each
 * branch stores the language together with its visibleName for the label, clears the shared menu
 * flag and logs an analytics event with an empty Bundle.
 */
package app.chat.ui

import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.paywall2.TranslatorViewModel
import com.seldatro.english.grammar.MyApp
import com.seldatro.english.grammar.models.TranslateLanguage
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LanguageSelectAction(
    private val state: TranslatorViewModel,
    private val language: TranslateLanguage,
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(
    ) {
        if (kind == 0) {
            state.sourceLanguage.value = language
            state.sourceLanguageName.value = language.visibleName
            expanded.value = false
            // The ?. call skips logging when firebaseAnalytics is null; the selection above has
            // already been applied.
            MyApp.firebaseAnalytics?.logEvent("lang_select_from", Bundle())

        } else {
            state.targetLanguage.value = language
            state.targetLanguageName.value = language.visibleName
            expanded.value = false
            MyApp.firebaseAnalytics?.logEvent("lang_selected_to", Bundle())
        }
    }
}
