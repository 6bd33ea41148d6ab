package chatlist

import androidx.compose.foundation.lazy.LazyListScope
import app.chat.ui.ListIndexAccessor
import app.chat.ui.ListItemRenderer
import app.paywall2.CardState
import app.paywall2.GrammarViewModel
import app.paywall2.TranslatorViewModel
import app.paywall2.WriterViewModel

/**
 * The chat's message list: the target tool's exchanges (its history rows, oldest first), each drawn
 * by ListItemRenderer's kind for that tool (0 writer, 1 corrector, 2 translator).
 */
class MessageListContent(
    private val destination: String?,
    private val corrector: GrammarViewModel,
    private val translator: TranslatorViewModel,
    private val writer: WriterViewModel,
    private val cardState: CardState,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The destination strings must match exactly, case included. Any other value, null among
        // them, shows the writer list with kind 0.
        val (items, itemKind) = when (destination) {
            "CORRECTOR_SCREEN" -> corrector.recentItems.value to 1
            "translator_screen" -> translator.history.value to 2
            else -> writer.writers.value to 0
        }
        // The accessor and the renderer index into the same list with the same kind, and its size
        // is read once here.
        scope.items(items.size, null, ListIndexAccessor(items, itemKind), ListItemRenderer(items, cardState, itemKind))
    }
}
