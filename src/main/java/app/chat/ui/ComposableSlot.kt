/*
 * Draws one of two composable slots, chosen by kind. Kind 0 builds a CardComposable top bar from a
 * title string, a NavController and the grammar, translator and writer view models. Any other kind
 * hosts a dialog back-stack entry. It first registers a keyed effect for the entry and then
 * provides owners around the destination's content.
 */
package app.chat.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import app.answer.AnswerRenderer
import callbacks.SwitchLambda
import graphics.ColorValues
import holders.FilterHolder
import app.compose.lambda.ComposeLambda
import material.CardComposable
import runtime.KeyedEffect
import slots.SlotLambda
import transitions.ActionsLambda
import app.paywall2.GrammarViewModel
import app.paywall2.TranslatorViewModel
import viewmodel.WriterViewModel

class ComposableSlot(private val arg0: Any?, private val arg1: Any?, private val arg2: Any?, private val arg3: Any?, private val arg4: Any?, private val kind: Int) {
    @androidx.compose.runtime.Composable
    operator fun invoke(): Unit {
        when (kind) {
            // The first color passed to topAppBarColors, the container color, is the theme
            // primary. The scrolled container, navigation icon, title and action colors all use
            // barColor.
            0 -> CardComposable(
                title = SlotLambda(arg0 as String, 18),
                navigationIcon = SlotLambda(arg1 as NavController, 19),
                actions = ActionsLambda(arg0 as String, arg2 as GrammarViewModel, arg3 as TranslatorViewModel, arg4 as WriterViewModel, 3),
                colors = TopAppBarDefaults.topAppBarColors(MaterialTheme.colorScheme.primary, ColorValues.barColor, ColorValues.barColor, ColorValues.barColor, ColorValues.barColor),
            )
            else -> {
                val entry = arg0 as NavBackStackEntry
                val navigatorHost = arg1 as DialogNavigator
                // remember is keyed on entry and navigatorHost, so the SwitchLambda is rebuilt
                // only when one of them changes, not on every recomposition.
                KeyedEffect(entry, remember(entry, navigatorHost) { SwitchLambda(27, arg3 as SnapshotStateList<NavBackStackEntry>, entry, navigatorHost) })
                AnswerRenderer.provideOwners(entry, arg2 as FilterHolder, ComposeLambda(18, arg4 as DialogNavigator.Destination, entry))
            }
        }
    }
}
