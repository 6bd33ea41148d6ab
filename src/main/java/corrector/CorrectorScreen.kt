/*
 * Lays the corrector out in one vertically scrolling column. It reads its state from the two view
 * models and AppStore, so each state change recomposes the parts that read it. The scroll state is
 * shared: its offset picks the animated panel, and that panel and the result card both get the
 * same scroll state and coroutine scope. The spinner, result card and history appear only while
 * their state says so.
 */
package corrector

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.ads.util.AppState
import app.chat.ui.AnimatedContentLambda
import app.chat.ui.ListItemRenderer
import app.chat.ui.ResultCard
import app.imagepicker.SetTextLambda
import app.paywall.AppStore
import app.paywall2.CardState
import app.paywall2.GrammarViewModel
import app.ui.dispatch.ButtonClickAction
import com.seldatro.english.grammar.R

/**
 * The corrector: the input card, the explanation language, the submit panel (or, scrolled down,
 * the button back up), the corrected text with its explanation, and the history when its button
 * (the answer card's More) shows it.
 */
fun CorrectorScreen(
    context: Context,
    modifier: Modifier,
    correctorViewModel: GrammarViewModel,
    mainViewModel: CardState,
    navController: NavController,
) {
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Kept across recompositions. The text button opens the language menu and dismissing it closes
    // it; each menu item gets this state along with its language.
    val languagesOpen = remember { mutableStateOf(false) }
    Column(modifier.fillMaxSize().verticalScroll(scrollState)) {
        val limits = mainViewModel.characterLimits.value
        // Premium users get the premium correction limit and others the free one; the same premium
        // flag, negated, is passed as well.
        AppState.showImageCropper(
            mainViewModel, correctorViewModel.inputText.value, context, !AppStore.isPremium.value, correctorViewModel.isLoading.value,
            if (AppStore.isPremium.value) limits.character_premium_correct else limits.character_free_correct, "en-US",
            context.getString(R.string.corrector_hint), SetTextLambda(correctorViewModel, 0),
        )
        TextButton(onClick = { languagesOpen.value = true }) {
            Text(context.getString(R.string.explanation_in, correctorViewModel.languageName.value))
        }
        DropdownMenu(expanded = languagesOpen.value, onDismissRequest = { languagesOpen.value = false }) {
            AppStore.languages.value.forEach { language ->
                DropdownMenuItem(text = { Text(language.name) }, onClick = ButtonClickAction(15, correctorViewModel, language, languagesOpen))
            }
        }
        // True only at offset 0. Scrolling even one pixel switches the panel, and scrolling back
        // to the top switches it again.
        AnimatedContent(targetState = scrollState.value == 0) { atTop ->
            AnimatedContentLambda(context, correctorViewModel, navController, scope, scrollState, 0)(this, atTop)
        }
        // Shown under the panel while loading, alongside any earlier result.
        if (correctorViewModel.isLoading.value) CircularProgressIndicator()
        // The result card appears once currentWriter holds text. It gets both state objects rather
        // than their values, so it can read and change them.
        if (correctorViewModel.currentWriter.value != null) {
            Card(modifier = Modifier.fillMaxWidth()) {
                @Suppress("UNCHECKED_CAST")
                ResultCard(
                    mainViewModel, navController, correctorViewModel, context, scope,
                    correctorViewModel.currentWriter as ParcelableSnapshotMutableState<String?>,
                    correctorViewModel.pendingItem as ParcelableSnapshotMutableState<String?>,
                )(this, currentComposer, 0)
            }
        }
        if (correctorViewModel.showHistory.value) {
            val items = correctorViewModel.recentItems.value
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // Makes one item per recent entry, with no keys and no content type;
                // ListItemRenderer kind 1 draws each item from the list read above.
                items(items.size, null, { null }, ListItemRenderer(items, mainViewModel, 1))
            }
        }
    }
}
