// Stands for kotlinx.coroutines' coroutine scheduler (internal there): CoroutineScheduler, with its largest pool size,
// and DefaultScheduler, the scheduler behind Dispatchers.Default and IO.
package dispatchers

import java.util.concurrent.Executor
import java.util.concurrent.ForkJoinPool

/** Runs each block on a pool thread. */
class CoroutineScheduler : Executor {
    /**
     * Both flags are ignored here, unlike kotlinx.coroutines, which schedules by them.
     */
    fun dispatch(block: Runnable, blocking: Boolean, fair: Boolean) = ForkJoinPool.commonPool().execute(block)

    override fun execute(command: Runnable) = dispatch(command, false, false)

    companion object {
        const val MAX_SUPPORTED_POOL_SIZE = 2097150

        /** dispatch with its defaulted arguments (compiled dispatch$default): the task is not blocking. */
        @JvmStatic fun dispatchWithDefaults(scheduler: CoroutineScheduler, block: Runnable, fair: Boolean, mask: Int) =
            scheduler.dispatch(block, false, fair)
    }
}

/** The scheduler behind Dispatchers.Default and IO. */
class DefaultScheduler(@JvmField val scheduler: CoroutineScheduler) {
    companion object {
        @JvmField val instance = DefaultScheduler(CoroutineScheduler())
    }
}
