package app.imagepicker

import e0.Y_2

suspend fun syncTextState(
    text: String,
    textState: Y_2<g1.z_2>
) {
    // Writing only when the text differs keeps the cursor from jumping on every recomposition.
    if (textState.value.a.b != text) {
        val length = text.length
        // cursor placed at the end of the new text
        textState.value = g1.z_2.b(textState.value, text, wb.a_2.e(length, length), 4)
    }
}
