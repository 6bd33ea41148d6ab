package corrector

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.paywall.MainScreenOne
import app.paywall2.CardState
import app.paywall2.GrammarViewModel

/** The corrector, as UiHelpers.showCorrectorScreen names it: the main flow's corrector screen. */
fun CorrectorScreen(context: Context, modifier: Modifier, correctorViewModel: GrammarViewModel, mainViewModel: CardState, navController: s3.k_2) =
    MainScreenOne(mainViewModel, correctorViewModel, currentComposer, 72)
