/*
 * Shows the writer screen for the main screen's writer tab. It takes the activity from the
 * composition's context and hands on that activity's translator view model.
 */
package promptui

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.paywall2.CardState
import app.paywall2.GrammarViewModel
import app.paywall2.WriterViewModel
import com.seldatro.english.grammar.MainActivity
import navigation.ScreenNavigator
import writer.WriterScreen

/** The main screen's writer tab. */
object WriterTab {
    fun writerScreen(
        modifier: Modifier,
        mainViewModel: CardState,
        writerViewModel: WriterViewModel,
        grammarViewModel: GrammarViewModel,
        screenNavigator: ScreenNavigator,
    ) {
        // The cast fails unless this runs inside a MainActivity.
        val activity = LocalContext.current as MainActivity
        WriterScreen(activity, modifier, writerViewModel, mainViewModel, grammarViewModel, activity.translateViewModel, screenNavigator)
    }
}
