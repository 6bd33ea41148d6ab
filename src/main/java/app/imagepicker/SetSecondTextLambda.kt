/*
 * Writes each string it receives into WriterViewModel.outputText, replacing the old value; every
 * mode runs the same assignment.
 */
package app.imagepicker

import app.paywall2.WriterViewModel

class SetSecondTextLambda(
    private val state: WriterViewModel,
    private val mode: Int
) : Function1<String, Unit> {
    override fun invoke(newText: String) {
        if (mode == 0) {
            state.outputText.value = newText
        } else {
            state.outputText.value = newText
        }
    }
}
