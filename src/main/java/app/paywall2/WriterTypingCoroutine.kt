package app.paywall2

import kotlinx.coroutines.delay

suspend fun WriterTypingCoroutine(model: WriterViewModel) {
    model.isBusy = true
    val correctTextWords = model.inputText.value?.split(" ")
    model.writtenText.value = ""
    // On null input nothing is typed, and the writer is released as after typing.
    if (correctTextWords == null) {
        model.isSubmitting.value = false
        model.isBusy = false
        return
    }

    // Appends one word per 70 ms, putting a space before every word after the first.
    correctTextWords.forEach {
        delay(70L)
        model.writtenText.value =
            "${model.writtenText.value}${if (model.writtenText.value?.isEmpty() != true) " $it" else it}"
    }
    model.isSubmitting.value = false
    model.isBusy = false
}
