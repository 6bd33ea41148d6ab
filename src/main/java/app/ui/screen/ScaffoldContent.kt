package app.ui.screen

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import animation.ContentSwitcher
import lambdas.ComposableLambdas
import layout.Padding
import app.paywall2.CardState
import app.paywall2.GrammarViewModel
import app.paywall2.TranslatorViewModel
import app.paywall2.WriterViewModel
import navigation.ScreenNavigator
import panels.ScaffoldBody
import runtime.Composer
import runtime.ComposerImpl
import runtime.IntStateHolder

class ScaffoldContent(
    val countState: IntStateHolder,
    val sessionHolder: CardState,
    val topicStore: WriterViewModel,
    val filterState: GrammarViewModel,
    val navigator: ScreenNavigator,
    val callbacks: TranslatorViewModel
) : (Padding, Composer?, Int) -> Unit {
    override fun invoke(
        innerPadding: Padding,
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
        if ((bits and 0x5B) == 18 && (composer as ComposerImpl).canSkip()) {
            composer.skip()
            return
        }
        // Reading the state here makes this content recompose when the count changes.
        val count = (this.countState as ParcelableSnapshotMutableIntState).i()
        val navigator = this.navigator
        val callbacks = this.callbacks
        val sessionHolder = this.sessionHolder
        val topicStore = this.topicStore
        val filterState = this.filterState

        // The count selects which content ContentSwitcher shows; the body lambda is remembered
        // under a fixed key, so it keeps its identity across recompositions.
        ContentSwitcher.render(
            count,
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
                    sessionHolder,
                    topicStore,
                    filterState,
                    navigator,
                    callbacks,
                ),
            ),
            composer,
            1_597_440,
            46,
        )
    }
}
