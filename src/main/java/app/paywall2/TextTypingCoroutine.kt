/*
 * Animates two pieces of feedback word by word, 70 ms per word. It types feedbackText into
 * pendingItem and then correctedText into currentWriter. isBusy stays true throughout, and both
 * isBusy and isSubmitting are cleared at the end.
 */
package app.paywall2

import kotlinx.coroutines.delay

suspend fun TextTypingCoroutine(model: GrammarViewModel) {
    model.isBusy = true
    // When feedbackText is null, this stage is skipped and typing moves on to the corrected text.
    val fixTextWords = model.feedbackText.value?.split(" ")
    model.pendingItem.value = ""
    fixTextWords?.forEach {
        delay(70L)

        // Words after the first one are separated by a space
        model.pendingItem.value =
            "${model.pendingItem.value}${if (model.pendingItem.value?.isEmpty() != true) " $it" else it}"
    }

    val correctTextWords = model.correctedText.value?.split(" ")
    model.currentWriter.value = ""
    // When there is no corrected text, the flags are released early, and pendingItem keeps
    // whatever was typed.
    if (correctTextWords == null) {
        model.isSubmitting.value = false
        model.isBusy = false
        return
    }

    correctTextWords.forEach {
        delay(70L)
        // For example, "a b" shows "a" and then "a b".
        model.currentWriter.value =
            "${model.currentWriter.value}${if (model.currentWriter.value?.isEmpty() != true) " $it" else it}"
    }
    model.isSubmitting.value = false
    model.isBusy = false
}
