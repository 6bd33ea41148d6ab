/*
 * Draws row index of a history list as an answer by reading the item's input and response and
 * passing them, the shared cardState and the composer to AnswerRenderer.drawAnswer. Kind 0 reads a
 * WriterItem, kind 1 a CorrectorItem and every other value a TranslatorItem; the three branches
 * differ only in that cast.
 */
package app.chat.ui

import app.answer.AnswerRenderer
import app.paywall2.CardState
import com.seldatro.english.grammar.room.CorrectorItem
import com.seldatro.english.grammar.room.TranslatorItem
import com.seldatro.english.grammar.room.WriterItem

/** Draws one answer row of the writer, corrector or translator history, chosen by [kind]. */
class ListItemRenderer(
    val items: List<Any>,
    val cardState: CardState,
    val kind: Int,
) : (P.c_2, Int, e0.m_2, Int) -> Unit {
    override fun invoke(scope: P.c_2, index: Int, composer: e0.m_2, changed: Int) {
        // The list must hold only the item class that kind selects, and index must lie within it;
        // a wrong class throws ClassCastException and a bad index throws
        // IndexOutOfBoundsException.
        when (kind) {
            0 -> {
                AnswerRenderer.drawAnswer(
                    (items[index] as WriterItem).input,
                    (items[index] as WriterItem).response,
                    null,
                    cardState,
                    composer,
                    4096,
                )
            }

            1 -> {
                AnswerRenderer.drawAnswer(
                    (items[index] as CorrectorItem).input,
                    (items[index] as CorrectorItem).response,
                    null,
                    cardState,
                    composer,
                    4096,
                )
            }

            else -> {
                AnswerRenderer.drawAnswer(
                    (items[index] as TranslatorItem).input,
                    (items[index] as TranslatorItem).response,
                    null,
                    cardState,
                    composer,
                    4096,
                )
            }
        }
    }
}
