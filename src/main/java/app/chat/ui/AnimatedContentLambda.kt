/*
 * Builds the content for one state of an animated switch. The kind picks the grammar or translator
 * variant. A true state draws a titled section through AnswerRenderer with a ButtonClickAction
 * attached. A false state draws an icon button whose click launches a LaunchCoroutineAction. Every
 * button gets the caller's scope and ScrollState, so clicks act on scroll state the caller owns.
 */
package app.chat.ui

import com.seldatro.english.grammar.R
import app.ui.dispatch.ButtonClickAction
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.paywall2.GrammarViewModel
import app.paywall2.TranslatorViewModel
import app.answer.AnswerRenderer
import kotlinx.coroutines.CoroutineScope

/**
 * Content of an AnimatedContent block:
 *   - true → titled section rendered by [AnswerRenderer]
 *   - false → icon button that launches a [LaunchCoroutineAction]
 *
 * kind == 0 → GrammarViewModel, any other kind → TranslatorViewModel.
 */
class AnimatedContentLambda(
    private val context: Context,
    private val viewModel: ViewModel,
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val pager: ScrollState,
    private val kind: Int
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, state: Boolean) {
        when (kind) {
            0 -> {
                if (state) {
                    val text = stringResource(R.string.Exlpaination)
                    // The cast throws ClassCastException unless a GrammarViewModel was passed with
                    // kind 0.
                    AnswerRenderer.Render(
                        text,
                        context,
                        ButtonClickAction(16, viewModel as GrammarViewModel, context, navController)
                    )
                } else if (!state) {
                    // Kind 0 of LaunchCoroutineAction runs refreshCoroutine, so this button
                    // scrolls the shared ScrollState back to the top.
                    IconButton(
                        onClick = LaunchCoroutineAction(scope, pager, 0),
                        content = GrammarComposables.iconButtonContent
                    )
                }
            }
            else -> {
                if (state) {
                    val text = stringResource(R.string.translate_button)
                    // For any kind other than 0, the cast requires a TranslatorViewModel and
                    // throws otherwise.
                    AnswerRenderer.Render(
                        text,
                        context,
                        ButtonClickAction(17, viewModel as TranslatorViewModel, context, navController)
                    )
                } else if (!state) {
                    // Kind 1 takes the pagerCoroutine branch of LaunchCoroutineAction on the same
                    // ScrollState.
                    IconButton(
                        onClick = LaunchCoroutineAction(scope, pager, 1),
                        content = TranslatorComposables.iconButtonContent
                    )
                }
            }
        }
    }
}
