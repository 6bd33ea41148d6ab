/*
 * Reads the current input once and routes it by exact screen name to translate, to correct, or to
 * one of the writer's three write calls, each given the navigator, then clears the input. A null
 * or unmatched screen name sends nothing, yet the input is still cleared.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.seldatro.english.grammar.models.Style
import app.paywall2.TranslatorViewModel
import app.paywall2.GrammarViewModel
import app.paywall2.WriterViewModel

/** Submits the input to the view model of the current screen and clears the input afterwards. */
class ScreenSubmitAction(
    val screenName: String?,
    val corrector: GrammarViewModel,
    val navigator: NavController,
    val translator: TranslatorViewModel,
    val writer: WriterViewModel,
    val styles: List<Style>,
    val inputState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val value = inputState.value
        when (screenName) {
            "translator_screen" -> translator.translate(value, navigator)
            "CORRECTOR_SCREEN" -> corrector.correct(value, navigator)
            "writer_screen" -> {
                when (writer.selectedMode()) {
                    0 -> {
                        writer.write(value, navigator)
                    }

                    1 -> {
                        // selectedStyleIndex.value must be a valid index into styles; that style's
                        // code is passed along with the input.
                        writer.writeWithStyle(value, styles[writer.selectedStyleIndex.value].code, navigator)
                    }

                    else -> {
                        writer.writeDefault(value, navigator)
                    }
                }
            }
        }

        inputState.value = ""
    }
}
