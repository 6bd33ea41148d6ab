package app.answer

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.paywall2.CardState

/** The tool screens' shared parts: the submit panel and a history row. */
object AnswerRenderer {
    /** The corrector's and translator's submit panel: a full-width button named title. */
    fun Render(title: String, context: Context, onClick: () -> Any?) =
        Button(onClick = { onClick() }, modifier = Modifier.fillMaxWidth().padding(10.dp)) { Text(title) }

    /** The writer's submit panel, named after the current mode. */
    fun inputPanel(enterRes: String, context: Context, onEnterClick: () -> Any?) =
        Button(onClick = { onEnterClick() }, modifier = Modifier.fillMaxWidth().padding(10.dp)) { Text(enterRes) }

    /** One history row: the text sent above the answer, the answer at the user's font size. */
    fun drawAnswer(input: String, response: String, modifier: Modifier?, cardState: CardState, composer: Composer, changed: Int) =
        Card(modifier = (modifier ?: Modifier).fillMaxWidth().padding(10.dp)) {
            Text(input, style = MaterialTheme.typography.labelLarge)
            Text(response, fontSize = (MaterialTheme.typography.bodyLarge.fontSize.value + cardState.textSizeOffset.value).sp)
        }
}
