package conditionui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.paywall2.CardState
import app.paywall2.TranslatorViewModel
import com.seldatro.english.grammar.MainActivity
import navigation.ScreenNavigator

/** The writer's screens by mode (the summary mode here). */
object SupportScreenComposable {
    /** The summary mode's answer, typed out into the writer's input as it arrives. */
    fun conditionScreen(modifier: Modifier, dataStoreManager: CardState, adManager: TranslatorViewModel, screenNavigator: ScreenNavigator) {
        val writer = (LocalContext.current as MainActivity).writerViewModel
        if (!writer.inputShown.value) return
        Card(modifier = modifier.fillMaxWidth().padding(10.dp)) {
            Text(writer.inputText(), fontSize = (MaterialTheme.typography.bodyLarge.fontSize.value + dataStoreManager.textSizeOffset.value).sp)
        }
    }
}
