// Made-up name in the tree for Jetpack Compose foundation's drag event loop (the stand-in's, see README).
package app.ui.drag

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Takes the events [node]'s pointer input sends; the stand-in's node has no drag target, so they end here. */
class DragEventLoop(private val node: DragNode, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = node.channel ?: return
        for (event in events) continue
    }
}
