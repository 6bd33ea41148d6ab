/*
 * Writes each string it receives into GrammarViewModel.inputText, replacing the old value; both
 * branches on mode do the same.
 */
package app.imagepicker

import app.paywall2.GrammarViewModel

class SetTextLambda(
    private val state: GrammarViewModel,
    private val mode: Int
) : Function1<String, Unit> {
    override fun invoke(newText: String) {
        if (mode == 0) {
            state.inputText.value = newText
        } else {
            state.inputText.value = newText
        }
    }
}
