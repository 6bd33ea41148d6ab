// Stands for kotlinx.coroutines' limited-parallelism dispatcher (internal there): its task queue and the dispatcher under it.
package limited

import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class WorkQueueNode(val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    private val queue = ConcurrentLinkedQueue<Runnable>()

    fun obtainTask(): Runnable? = queue.poll()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
        // Every dispatch starts another drain with no cap, unlike kotlinx.coroutines' limited
        // dispatcher.
        dispatcher.dispatch(this, Runnable { while (true) obtainTask()?.run() ?: break })
    }
}
