package app.anim

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.viewModelScope
import app.imagepicker.SpeechLauncher
import app.paywall2.CardState
import app.paywall2.GrammarViewModel
import app.paywall2.ResetTranslatorsAction
import app.paywall2.TranslatorViewModel
import app.paywall2.WriterResetCoroutine
import app.paywall2.WriterViewModel
import kotlinx.coroutines.launch

/**
 * The chat screen's clicks. Kind 6 (the top bar action) clears the history of the chat's tool, whose
 * rows are the chat's messages; kind 7 (the button beside the field) starts speech input in the
 * corrector's language.
 */
class ClickLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // first holds the chat's destination. Null or any unknown value falls through to the
            // writer branch.
            6 -> when (first as String?) {
                "CORRECTOR_SCREEN" -> (second as GrammarViewModel).run {
                    viewModelScope.launch {
                        // Delete first, then reread in the same coroutine, so the list set
                        // afterwards is the emptied one.
                        repository.deleteAllCorrector()
                        recentItems.value = repository.getAllCorrectors()
                    }
                }
                "translator_screen" -> (third as TranslatorViewModel).run { viewModelScope.launch { ResetTranslatorsAction(this@run)() } }
                else -> (fourth as WriterViewModel).run { viewModelScope.launch { WriterResetCoroutine(this@run) } }
            }
            else -> SpeechLauncher(
                first as Context, second as ManagedActivityResultLauncher<Intent, *>, third as CardState,
                (fourth as GrammarViewModel).languageCode.value, 0,
            ).invoke()
        }
    }
}
