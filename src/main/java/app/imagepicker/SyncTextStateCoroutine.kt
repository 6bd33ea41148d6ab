package app.imagepicker

import e0.Y_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncTextStateCoroutine(
    private val text: String,
    private val textState: Y_2<g1.z_2>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Writing only when the text differs keeps the cursor from jumping on every recomposition.
        if (textState.value.a.b != text) {
            val length = text.length
            // cursor placed at the end of the new text
            textState.value = g1.z_2.b(textState.value, text, wb.a_2.e(length, length), 4)
        }
    }
}
