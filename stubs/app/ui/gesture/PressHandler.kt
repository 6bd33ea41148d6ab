// Made-up name in the tree for Jetpack Compose foundation's clickable pointer handler (the stand-in's, see README).
package app.ui.gesture

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A pointer going down is a press (kept in [pressState], emitted on [source]); going up releases it and taps [onTap] at its position. */
class PressHandler(
    private val scope: CoroutineScope,
    private val pressState: MutableState<Any?>,
    private val source: MutableInteractionSource,
    private val onTap: State<Function1<Any?, Any?>>,
    continuation: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(input: PointerInputScope) {
        input.handleEvents { events ->
            while (true) {
                val change = events.awaitEvent(PointerEventPass.Main).changes.firstOrNull() ?: continue
                if (change.pressed && !change.previousPressed) {
                    val press = PressInteraction.Press(change.position)
                    pressState.value = press
                    source.emit(press)
                } else if (!change.pressed && change.previousPressed) {
                    (pressState.value as PressInteraction.Press?)?.let { source.emit(PressInteraction.Release(it)) }
                    pressState.value = null
                    // Every release taps here, while Compose cancels the press if the pointer
                    // leaves the bounds or is consumed.
                    onTap.value.invoke(change.position)
                }
            }
        }
    }
}
