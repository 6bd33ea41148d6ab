// Stand-in for Jetpack Compose foundation's awaitEachGesture (see README): runs the block again for each gesture.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    // Reruns at once; Compose first waits for all pointers up.
    handleEvents { while (currentCoroutineContext().isActive) it.block() }
}
