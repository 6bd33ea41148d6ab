/*
 * Singleton dispatcher that sends both dispatch and yield calls to DefaultScheduler's shared
 * scheduler with the blocking flag set. The two differ only in the third flag.
 */
package dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import internals.CoroutineUtils;
import internals.NamedDispatcher;

/**
 * Sends every task to the shared scheduler as a blocking task.
 */
public final class BlockingIoDispatcher extends CoroutineDispatcher {

    public static final BlockingIoDispatcher INSTANCE;

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // true marks the task as blocking; the false third argument is the only difference from
        // dispatchYield.
        DefaultScheduler.instance.scheduler.dispatch(block, true, false);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        DefaultScheduler.instance.scheduler.dispatch(block, true, true);
    }


    /**
     * checkParallelism runs first, so invalid counts fail before either branch. A count at or
     * above the scheduler's maximum pool size sets no real limit, so this instance is returned,
     * wrapped in a NamedDispatcher when a name is given. Smaller counts get a limited view from
     * the base class.
     */
    public CoroutineDispatcher limitParallelism(int parallelism, String name) {
        CoroutineUtils.checkParallelism(parallelism);
        if (parallelism >= CoroutineScheduler.MAX_SUPPORTED_POOL_SIZE) {
            return name != null ? new NamedDispatcher(this, name) : this;
        } else {
            return super.limitedParallelism(parallelism);
        }
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    static {
        INSTANCE = new BlockingIoDispatcher();
    }
}
