/*
 * Writes each string it receives into TranslatorViewModel.inputText, replacing the old value;
 * every mode does the same.
 */
package app.imagepicker

import app.paywall2.TranslatorViewModel

class SetFieldTextLambda(
    private val state: TranslatorViewModel,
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
