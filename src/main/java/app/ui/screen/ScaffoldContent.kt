package app.ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavController
import animation.ContentSwitcher
import lambdas.ComposableLambdas
import app.paywall2.CardState
import app.paywall2.GrammarViewModel
import app.paywall2.TranslatorViewModel
import app.paywall2.WriterViewModel
import panels.ScaffoldBody

class ScaffoldContent(
    val selectedTab: MutableIntState,
    val cardState: CardState,
    val writerViewModel: WriterViewModel,
    val correctorViewModel: GrammarViewModel,
    val navController: NavController,
    val translatorViewModel: TranslatorViewModel
) : (PaddingValues, Composer?, Int) -> Unit {
    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer?,
        changed: Int
    ) {
        // Skip when the padding is unchanged and the composer allows skipping.
        val bits = if ((changed and 0xE) == 0) {
            changed or if ((composer as ComposerImpl).changed(innerPadding)) 4 else 2
        } else {
            changed
        }
        // 18 means the padding is unchanged and no other tracked input changed.
        if ((bits and 0x5B) == 18 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Reading the state here makes this content recompose when the selected tab changes.
        val tab = selectedTab.intValue

        // The selected tab selects which content ContentSwitcher shows; the body lambda is remembered
        // under a fixed key, so it keeps its identity across recompositions.
        ContentSwitcher.render(
            tab,
            null,
            null,
            null,
            "",
            null,
            ComposableLambdas.remember(
                603_125_896,
                composer,
                ScaffoldBody(
                    innerPadding,
                    cardState,
                    writerViewModel,
                    correctorViewModel,
                    navController,
                    translatorViewModel,
                ),
            ),
            composer,
            1_597_440,
            46,
        )
    }
}
