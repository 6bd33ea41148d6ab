// Made-up name in the tree for Jetpack Compose foundation's cursor blink effect (the stand-in's, see README):
// the stand-in's cursor never blinks, so the effect does nothing.
package app.textfield

import androidx.compose.foundation.text.CursorAnimationState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CursorBlinkEffect(private val animation: CursorAnimationState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
