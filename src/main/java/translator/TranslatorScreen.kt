/*
 * Lays out the translator as one column that scrolls vertically. Two remembered flags open the
 * language menus. The input card gets a character limit chosen by premium status, plus the
 * normalised tag of the source language. Whether the column is at its top decides what the
 * animated panel shows. A spinner appears while loading, a card appears when there is output, and
 * the clear button and the list appear when there is history.
 */
package translator

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ads.util.AppState
import app.chat.ui.AnimatedContentLambda
import app.chat.ui.IconComposables
import app.chat.ui.LanguageDropdown
import app.chat.ui.ListItemRenderer
import app.chat.ui.SwapLanguagesAction
import app.imagepicker.SetFieldTextLambda
import app.paywall.AppStore
import app.paywall2.CardState
import app.paywall2.ResetTranslatorsAction
import app.paywall2.TranslatorViewModel
import com.seldatro.english.grammar.R
import kotlinx.coroutines.launch

/**
 * The translator: the source and target languages (each opens its menu) with the swap button
 * between them, the input card, the submit panel, the translation, and the history with its clear
 * button.
 */
fun TranslatorScreen(
    context: Context,
    modifier: Modifier,
    translatorViewModel: TranslatorViewModel,
    mainViewModel: CardState,
    navController: NavController,
) {
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Each menu's open flag survives recomposition. The cards set it to true, and LanguageDropdown
    // is given the same state object.
    val sourceOpen = remember { mutableStateOf(false) }
    val targetOpen = remember { mutableStateOf(false) }
    Column(modifier.fillMaxSize().verticalScroll(scrollState)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Card(onClick = { sourceOpen.value = true }) { LanguageDropdown(sourceOpen, translatorViewModel)(this, currentComposer, 0) }
            // Swapping runs SwapLanguagesAction first, then the view model's swapLanguages.
            IconButton(onClick = {
                SwapLanguagesAction(translatorViewModel, 0)()
                translatorViewModel.swapLanguages()
            }, content = IconComposables.SHUFFLE_ICON)
            Card(onClick = { targetOpen.value = true }) { LanguageDropdown(translatorViewModel, targetOpen, 3)(this, currentComposer, 0) }
        }
        val limits = mainViewModel.characterLimits.value
        // The fourth argument is true for free users. The limit is character_free_translate for
        // free users and character_premium_translate for premium users.
        AppState.showImageCropper(
            mainViewModel, translatorViewModel.inputText.value, context, !AppStore.isPremium.value, translatorViewModel.isLoading.value,
            if (AppStore.isPremium.value) limits.character_premium_translate else limits.character_free_translate,
            CardState.normalizeLanguageTag(translatorViewModel.getSourceLanguage().code),
            context.getString(R.string.translator_hint), SetFieldTextLambda(translatorViewModel, 0),
        )
        // The target state is true only at scroll position 0. Scrolling down by even one pixel
        // switches the panel, and returning to the top switches it back.
        AnimatedContent(targetState = scrollState.value == 0) { atTop ->
            AnimatedContentLambda(context, translatorViewModel, navController, scope, scrollState, 1)(this, atTop)
        }
        if (translatorViewModel.isLoading.value) CircularProgressIndicator()
        if (translatorViewModel.outputText.value.isNotEmpty()) {
            Card(modifier = Modifier.fillMaxWidth()) { Text(translatorViewModel.outputText.value) }
        }
        val history = translatorViewModel.history.value
        if (history.isNotEmpty()) {
            // Clearing runs in the view model's scope rather than this screen's scope, so it keeps
            // going even if the screen leaves the composition.
            TextButton(onClick = { translatorViewModel.viewModelScope.launch { ResetTranslatorsAction(translatorViewModel)() } }) {
                Text(context.getString(R.string.clear_history))
            }
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // There is one row per history entry, with no keys and no content type.
                // ListItemRenderer is given the whole list and is called for each index.
                items(history.size, null, { null }, ListItemRenderer(history, mainViewModel, 2))
            }
        }
    }
}
