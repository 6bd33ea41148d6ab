package app.paywall2

import kotlinx.coroutines.delay

/**
 * Reveals responseText into outputText one word every 70 ms to give a typing effect.
 */
suspend fun typeOutputWords(viewModel: WriterViewModel) {

    val stringValue: String? = viewModel.responseText.value
    val split: List<String>? = stringValue?.split(" ")

    // Output is cleared before the null check, so a missing response leaves it empty and isTyping
    // is not reset.
    viewModel.outputText.value = ""

    if (split == null) {
        return
    }

    val iterator: Iterator<String> = split.iterator()
    while (iterator.hasNext()) {
        var item: String = iterator.next()
        delay(70L)

        // Append the current word, separated by a space unless the text is still empty
        val stringValue2: String? = viewModel.outputText.value
        // A null value also gets a space, and concatenation then yields text starting with "null
        // ".
        if (stringValue2 == null || stringValue2.length != 0) {
            item = " $item"
        }
        viewModel.outputText.value = stringValue2 + item
    }

    // Typing is finished once every word has been appended
    viewModel.isTyping.value = false
}
