/*
 * Builds both ends of a language picker from one class, chosen by kind. Kind 1 and kinds of 3 or
 * more draw the current source or target language name with a DropdownMenu, and that menu's
 * content is another instance with kind 0 or 2 that lists every language. The open flag is one
 * MutableState shared by the label, its menu and each item's LanguageSelectAction, so either
 * dismissing the menu or picking a language closes it.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.paywall2.TranslatorViewModel
import com.seldatro.english.grammar.models.TranslateLanguages
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class LanguageDropdown(
    private val state: TranslatorViewModel,
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * The two-argument constructor builds the source-language picker, kind 1.
     */
    constructor(expanded: MutableState<Boolean>, state: TranslatorViewModel) : this(state, expanded, 1)

    override fun invoke(
        scope: ColumnScope, composer: Composer, _changed: Int,
    ) {
        if (kind == 0) {
            // Kind 0 items set the source language and kind 2 items set the target; both list
            // TranslateLanguages.languages in its own order.
            TranslateLanguages.languages.forEach { language ->
                DropdownMenuItem(text = LanguageItem(language, 0),
                    onClick = LanguageSelectAction(state, language, expanded, 0),)
            }
        } else if (kind == 2) {
            TranslateLanguages.languages.forEach { language ->
                DropdownMenuItem(text = LanguageItem(language, 1),
                    onClick = LanguageSelectAction(state, language, expanded, 1))
            }
        } else if (kind == 1) {
            // For kind 1 the menu is placed after the Box in the column, while the target picker
            // places it inside the Box, so the two menus are anchored differently.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(text = state.sourceLanguageName.value,
                    modifier = Modifier.padding(10.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleSmall)
            }

            // Dismissing only clears expanded; the selected language stays as it was.
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false },
                content = LanguageDropdown(state, expanded, 0))
        } else {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(text = state.targetLanguageName.value,
                    modifier = Modifier.padding(10.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleSmall)

                DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false },
                    content = LanguageDropdown(state, expanded, 2))
            }
        }
    }
}
