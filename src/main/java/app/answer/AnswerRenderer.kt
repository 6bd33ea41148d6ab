package app.answer

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.onboarding.CardText
import app.onboarding.CardWithSubtitle
import app.paywall2.CardState

/** The tool screens' shared parts: the submit panel and a history row. */
object AnswerRenderer {
    /** The corrector's and translator's submit panel: a full-width button named title. */
    fun Render(title: String, context: Context, onClick: () -> Any?) =
        Button(onClick = { onClick() }, modifier = Modifier.fillMaxWidth().padding(10.dp)) { Text(title) }

    /** The writer's submit panel, named after the current mode. */
    fun inputPanel(enterRes: String, context: Context, onEnterClick: () -> Any?) =
        Button(onClick = { onEnterClick() }, modifier = Modifier.fillMaxWidth().padding(10.dp)) { Text(enterRes) }

    /** One history row: the text sent (CardText mode 0), then the answer, the subtitle and the copy button (CardWithSubtitle). */
    fun drawAnswer(input: String, response: String, subtitle: String?, cardState: CardState, composer: Composer, changed: Int) {
        // The scope lives only while this row is composed. Snackbar work started from the copy
        // button is cancelled when the row leaves.
        val scope = rememberCoroutineScope()
        Card(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
            // The sent text is drawn first, so each row reads as request, then answer.
            CardText(input, changed, 0)(this, composer, 0)
            // hostState must be a ParcelableSnapshotMutableState, or this cast throws at
            // composition.
            CardWithSubtitle(response, changed, subtitle, scope, cardState.hostState as ParcelableSnapshotMutableState<*>)(this, composer, 0)
        }
    }

    /** A back stack entry's content with its owners provided (navigation-compose's LocalOwnersProvider): the stand-in runs the content. */
    fun provideOwners(entry: androidx.navigation.NavBackStackEntry, holder: androidx.compose.runtime.saveable.SaveableStateHolderImpl, content: Any?) =
        androidx.compose.ui.Slots.run0(content)
}
