// Made-up name in the tree for Compose foundation's awaitEachGesture (the stand-in's, see README).
package matching

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

object KeyMatcher {
    suspend fun execute(scope: PointerInputScope, block: suspend (AwaitPointerEventScope) -> Unit) = scope.awaitEachGesture(block)
}
