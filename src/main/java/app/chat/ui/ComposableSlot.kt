package app.chat.ui

import androidx.compose.runtime.remember
import answer.AnswerRenderer
import callbacks.SwitchLambda
import graphics.ColorValues
import holders.FilterHolder
import app.compose.lambda.ComposeLambda
import material.CardComposable
import material.ThemeDefaults
import material.ThemeState
import nav.BackStackEntry
import nav.ScreenNavigator
import navstate.Destination
import navstate.NavigatorHost
import runtime.KeyedEffect
import slots.SlotLambda
import store.StateStore
import transitions.ActionsLambda
import app.paywall2.GrammarViewModel
import app.paywall2.TranslatorViewModel
import viewmodel.WriterViewModel

/**
 * Kind 0 draws the top bar; any other kind hosts a back stack entry. The five slots change type
 * with kind.
 */
class ComposableSlot(private val arg0: Any?, private val arg1: Any?, private val arg2: Any?, private val arg3: Any?, private val arg4: Any?, private val kind: Int) {
    @androidx.compose.runtime.Composable
    operator fun invoke(): Unit {
        when (kind) {
            0 -> CardComposable(
                title = SlotLambda(arg0 as String, 18),
                navigationIcon = SlotLambda(arg1 as ScreenNavigator, 19),
                actions = ActionsLambda(arg0 as String, arg2 as GrammarViewModel, arg3 as TranslatorViewModel, arg4 as WriterViewModel, 3),
                colors = ThemeDefaults.barColors(ThemeState.localColors.current.primary, ColorValues.barColor, ColorValues.barColor, ColorValues.barColor, ColorValues.barColor),
            )
            else -> {
                val entry = arg0 as BackStackEntry
                val navigatorHost = arg1 as NavigatorHost
                // The lambda is remembered on entry and host, so it is rebuilt only when either
                // changes.
                KeyedEffect(entry, remember(entry, navigatorHost) { SwitchLambda(27, arg3 as StateStore, entry, navigatorHost) })
                AnswerRenderer.provideOwners(entry, arg2 as FilterHolder, ComposeLambda(18, arg4 as Destination, entry))
            }
        }
    }
}
