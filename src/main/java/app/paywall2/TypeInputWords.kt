package app.paywall2

import kotlinx.coroutines.delay

/**
 * Reveals responseText into inputText one word every 70 ms to give a typing effect.
 */
suspend fun typeInputWords(viewModel: WriterViewModel) {

    val stringValue: String? = viewModel.responseText.value
    val parameters: List<String>? = stringValue?.split(" ")

    // Input is cleared before the null check, so a missing response leaves it empty and isTyping
    // is not reset.
    viewModel.inputText.value = ""

    if (parameters == null) {
        return
    }

    val iterator = parameters.iterator()
    while (iterator.hasNext()) {
        var item: String = iterator.next()
        delay(70L)

        // Append the current word, separated by a space unless the text is still empty
        val stringValue2: String? = viewModel.inputText.value
        // A null value also gets a space, and concatenation then yields text starting with "null
        // ".
        if (stringValue2 == null || stringValue2.length != 0) {
            item = " $item"
        }
        viewModel.inputText.value = stringValue2 + item
    }

    // Typing is finished once every word has been appended
    viewModel.isTyping.value = false
}
