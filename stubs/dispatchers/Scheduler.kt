// Stands for kotlinx.coroutines' coroutine scheduler (internal there) under the tree's names: CoroutineScheduler
// (TaskScheduler), DefaultScheduler (MainDispatcher) and the largest pool size (PagerTabState.maxParallelism).
package dispatchers

import java.util.concurrent.Executor
import java.util.concurrent.ForkJoinPool

/** Runs each block on a pool thread. */
class TaskScheduler : Executor {
    fun dispatch(block: Runnable, blocking: Boolean, fair: Boolean) = ForkJoinPool.commonPool().execute(block)

    override fun execute(command: Runnable) = dispatch(command, false, false)

    companion object {
        /** dispatch with its defaulted arguments (compiled dispatch$default): the task is not blocking. */
        @JvmStatic fun dispatchWithDefaults(scheduler: TaskScheduler, block: Runnable, fair: Boolean, mask: Int) =
            scheduler.dispatch(block, false, fair)
    }
}

/** The scheduler behind Dispatchers.Default and IO. */
class MainDispatcher(@JvmField val scheduler: TaskScheduler) {
    companion object {
        @JvmField val instance = MainDispatcher(TaskScheduler())
    }
}

object PagerTabState {
    const val maxParallelism = 2097150
}
