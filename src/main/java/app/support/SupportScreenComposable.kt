package app.support

import android.content.Context
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import app.onboarding.SupportActionHandler
import app.onboarding.ThreeSlotCard
import app.paywall2.CardState
import com.seldatro.english.grammar.models.SupportURL

/**
 * The three handlers share the context and view model and differ only in their last argument, 0, 1
 * or 2.
 */
object SupportScreenComposable {
    /** The support card: ThreeSlotCard's title and its mail, WhatsApp and Telegram actions; the handlers read the links when tapped. */
    @JvmStatic
    fun show(links: SupportURL, context: Context, viewModel: CardState, composer: Composer, changed: Int) =
        ThreeSlotCard(SupportActionHandler(context, viewModel, 0), 0, SupportActionHandler(context, viewModel, 1),
            SupportActionHandler(context, viewModel, 2))(ColumnScopeInstance, composer, 0)
}
