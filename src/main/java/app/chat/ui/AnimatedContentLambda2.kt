/*
 * Renders one animated-content slot in one of two forms, chosen by kind, which each public
 * constructor fixes. Kind 1 receives an Int tab index and shows the writer, corrector or
 * translator screen. All three screens get the same CardState, NavController and a modifier built
 * from the padding. Kind 0 receives a Boolean and shows one of two controls. True shows the
 * writer's input panel, whose enter click runs MultiActionLambda kind 0. False shows an icon
 * button that runs SwitchedAction with the scope and scroll state. Field names do not match what
 * each constructor stores, so the casts in invoke depend on which constructor built the object.
 */
package app.chat.ui

import app.state.SwitchedAction
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.answer.AnswerRenderer
import com.seldatro.english.grammar.R
import conditionui.TranslatorTab
import app.ui3.UiHelpers
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import material.MaterialThemeAccessor
import promptui.WriterTab
import androidx.compose.foundation.ScrollState
import app.paywall2.CardState
import app.paywall2.GrammarViewModel
import app.paywall2.TranslatorViewModel
import viewmodel.WriterViewModel

/**
 * Every field is Any?, so if kind and the stored types do not match, the error shows up only at
 * the casts in invoke, as a ClassCastException.
 */
class AnimatedContentLambda2 private constructor(
    private val kind: Int,
    private val state: Any?,
    private val session: Any?,
    private val context: Any?,
    private val scope: Any?,
    private val extra: Any?,
    private val scrollerHolder: Any?,
) : (Any?, Any?) -> Unit {
    @androidx.compose.runtime.Composable
    override operator fun invoke(animatedScope: Any?, value: Any?) {
        when (kind) {
            1 -> {
                // Values other than 0, 1 and 2 match no branch, so nothing is drawn.
                when (value as Int) {
                    0 -> WriterTab.writerScreen(modifier = androidx.compose.foundation.layout.a_2.g(Modifier, context as PaddingValues), mainViewModel = scope as CardState, writerViewModel = state as WriterViewModel, grammarViewModel = extra as GrammarViewModel, screenNavigator = session as NavController)
                    1 -> UiHelpers.showCorrectorScreen(modifier = androidx.compose.foundation.layout.a_2.g(Modifier, context as PaddingValues), mainViewModel = scope as CardState, correctorViewModel = extra as GrammarViewModel, navController = session as NavController)
                    // This screen takes scrollerHolder as its translator view model, unlike the
                    // other two.
                    2 -> TranslatorTab.translatorScreen(modifier = androidx.compose.foundation.layout.a_2.g(Modifier, context as PaddingValues), mainViewModel = scope as CardState, translatorViewModel = scrollerHolder as TranslatorViewModel, screenNavigator = session as NavController)
                }
            }
            0 -> {
                if (value as Boolean) {
                    // Mode 0 labels the panel with prompt and mode 1 with E_mail. Any other mode,
                    // not only 2, gets condition.
                    val enterRes = when {
                                                        (state as WriterViewModel).currentMode() == 0 -> stringResource(R.string.prompt)
                                                        state.currentMode() == 1 -> stringResource(R.string.E_mail)
                                                        else -> stringResource(R.string.condition)
                                                    }
                    AnswerRenderer.inputPanel(enterRes = enterRes, context = context as Context, onEnterClick = MultiActionLambda(state, context, session as NavController, scope as CoroutineScope, extra as List<*>, scrollerHolder as ScrollState, 0))
                } else if (!(value)) {
                    MaterialThemeAccessor.iconButton(onClick = SwitchedAction(27, scope as CoroutineScope, scrollerHolder as ScrollState), content = WriterComposables.iconButtonContent)
                }
            }
        }
    }

    /**
     * Kind 0 keeps each parameter in the field of the same name.
     */
    constructor(
        state: WriterViewModel,
        context: Context,
        session: NavController,
        scope: CoroutineScope,
        extra: List<*>,
        scrollerHolder: ScrollState,
    ) : this(
        0,
        state,
        session,
        context,
        scope,
        extra,
        scrollerHolder,
    )

    /**
     * Kind 1 stores writer in state, navigator in session, padding in context, cardState in scope,
     * corrector in extra and translator in scrollerHolder.
     */
    constructor(
        padding: PaddingValues,
        cardState: CardState,
        writer: WriterViewModel,
        corrector: GrammarViewModel,
        navigator: NavController,
        translator: TranslatorViewModel,
    ) : this(
        1,
        writer,
        navigator,
        padding,
        cardState,
        corrector,
        translator,
    )
}
