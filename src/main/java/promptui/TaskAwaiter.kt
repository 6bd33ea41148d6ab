package promptui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.MaterialTheme
import app.paywall2.CardState
import app.paywall2.GrammarViewModel
import app.paywall2.WriterViewModel
import navigation.ScreenNavigator

/** The writer's screens by mode (the prompt mode here). */
object TaskAwaiter {
    /** The prompt mode's answer: the written text as it is typed out, at the user's font size. */
    fun promptScreen(
        modifier: Modifier,
        prefs: CardState,
        state: WriterViewModel,
        dataStoreManager: GrammarViewModel,
        screenNavigator: ScreenNavigator,
    ) {
        val written = state.writtenText.value ?: ""
        if (written.isEmpty()) return
        Card(modifier = modifier.fillMaxWidth().padding(10.dp)) {
            Text(written, fontSize = (MaterialTheme.typography.bodyLarge.fontSize.value + prefs.textSizeOffset.value).sp)
        }
    }
}
