package app.support

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.onboarding.SupportActionHandler
import app.onboarding.SupportIconContent
import app.paywall2.CardState
import com.seldatro.english.grammar.models.SupportURL

object SupportScreenComposable {
    /**
     * The support card: mail, WhatsApp and Telegram, each a button with its icon and name; the
     * handlers read the links from the view model when tapped.
     */
    @JvmStatic
    fun show(links: SupportURL, context: Context, viewModel: CardState, composer: Composer, changed: Int) =
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            Button(SupportActionHandler(context, viewModel, 0)) {
                SupportIconContent.MAIL_ICON(composer, 0)
                SupportIconContent.MAIL_TEXT(composer, 0)
            }
            Button(SupportActionHandler(context, viewModel, 1)) {
                SupportIconContent.WHATSAPP_ICON(composer, 0)
                SupportIconContent.WHATSAPP_TEXT(composer, 0)
            }
            Button(SupportActionHandler(context, viewModel, 2)) {
                SupportIconContent.TELEGRAM_ICON(composer, 0)
                SupportIconContent.TELEGRAM_TEXT(composer, 0)
            }
        }
}
