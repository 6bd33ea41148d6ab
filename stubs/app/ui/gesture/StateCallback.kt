// Made-up name in the tree for Jetpack Compose foundation's clickable press-state effect (the stand-in's, see README).
package app.ui.gesture

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/** Kind 2 (the one the tree builds): when it leaves the composition, a press still held in [first] is cancelled on the source [second]. */
class StateCallback(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose {
        val pressState = first as MutableState<Any?>
        val press = pressState.value as PressInteraction.Press?
        if (press != null) {
            (second as MutableInteractionSource).tryEmit(PressInteraction.Cancel(press))
            pressState.value = null
        }
    }
}
