/*
 * Lays out the writer as one column that scrolls vertically. Three mode buttons switch the view
 * model's mode, and the style row appears only in mode 1. The input card's limit depends on both
 * the mode and premium status. Whether the column is at its top decides what the animated panel
 * shows. A spinner appears while loading or sending, and a non-empty history adds the clear button
 * and the list.
 */
package writer

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ads.util.AppState
import app.chat.ui.AnimatedContentLambda2
import app.chat.ui.ListItemRenderer
import app.chat.ui.ModeButtonContent
import app.chat.ui.SelectModeAction
import app.paywall.AppStore
import app.paywall.ScreenContentLambda
import app.paywall2.CardState
import app.paywall2.GrammarViewModel
import app.paywall2.TranslatorViewModel
import app.paywall2.WriterResetCoroutine
import app.paywall2.WriterViewModel
import com.seldatro.english.grammar.R
import kotlinx.coroutines.launch

/**
 * The writer: its three modes (prompt, paraphrase in a style, summary), the styles in the
 * paraphrase mode, the input card (where the prompt's and the summary's answers are typed), the
 * submit panel (or, scrolled down, the button back up), and the history with its clear button.
 */
fun WriterScreen(
    context: Context,
    modifier: Modifier,
    writerViewModel: WriterViewModel,
    mainViewModel: CardState,
    grammarViewModel: GrammarViewModel,
    translatorViewModel: TranslatorViewModel,
    navController: NavController,
) {
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val styles = AppStore.styles.value
    Column(modifier.fillMaxSize().verticalScroll(scrollState)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Modes 0, 1 and 2 each get one button. SelectModeAction and ModeButtonContent are
            // given the mode number.
            for (mode in 0..2) {
                TextButton(onClick = SelectModeAction(writerViewModel, mode)) { ModeButtonContent(writerViewModel, mode)(this) }
            }
        }
        // The style row has one item per style in AppStore.styles and is shown only in mode 1.
        if (writerViewModel.currentMode() == 1) {
            LazyRow(modifier = Modifier.fillMaxWidth()) {
                items(styles.size, null, { null }, ScreenContentLambda(2, styles, writerViewModel))
            }
        }
        val limits = mainViewModel.characterLimits.value
        val premium = AppStore.isPremium.value
        // For example, a free user in mode 1 gets character_free_para. Any mode other than 0 or 1
        // falls through to the summary limits.
        val limit = when (writerViewModel.currentMode()) {
            0 -> if (premium) limits.character_premium_write else limits.character_free_write
            1 -> if (premium) limits.character_premium_para else limits.character_free_para
            else -> if (premium) limits.character_premium_summ else limits.character_free_summ
        }
        // Unlike the translator, the language tag here is fixed at en-US. Each change to the field
        // goes straight into the view model's inputText.
        AppState.showImageCropper(
            mainViewModel, writerViewModel.inputText(), context, !premium, writerViewModel.isLoading.value, limit, "en-US",
            context.getString(R.string.writer_hint), { text -> writerViewModel.inputText.value = text },
        )
        AnimatedContent(targetState = scrollState.value == 0) { atTop ->
            AnimatedContentLambda2(writerViewModel, context, navController, scope, styles, scrollState)(this, atTop)
        }
        // The spinner shows while either the loading flag or the sending flag is set.
        if (writerViewModel.isLoading.value || writerViewModel.isSending.value) CircularProgressIndicator()
        val writers = writerViewModel.writers.value
        // The clear button and the history list appear only when the view model's writers list is
        // not empty.
        if (writers.isNotEmpty()) {
            TextButton(onClick = { writerViewModel.viewModelScope.launch { WriterResetCoroutine(writerViewModel) } }) {
                Text(context.getString(R.string.clear_history))
            }
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // Here ListItemRenderer's last argument is 0, while the translator's history
                // passes 2.
                items(writers.size, null, { null }, ListItemRenderer(writers, mainViewModel, 0))
            }
        }
    }
}
