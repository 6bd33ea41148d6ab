package dispatchers;

import continuations.ExecutionContext;

import coroutines.ChildJob;

import internals.CoroutineUtils;
import internals.NamedDispatcher;

/**
 * Sends every task to the shared scheduler as a blocking task.
 */
public final class BlockingIoDispatcher extends ChildJob {

    public static final BlockingIoDispatcher INSTANCE;

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        // Both paths pass true as the second argument; only dispatchYield also passes true as the
        // third.
        MainDispatcher.instance.scheduler.dispatch(block, true, false);
    }

    @Override
    public void dispatchYield(ExecutionContext context, Runnable block) {
        MainDispatcher.instance.scheduler.dispatch(block, true, true);
    }


    @Override
    public ChildJob limitParallelism(int parallelism, String name) {
        CoroutineUtils.checkParallelism(parallelism);
        // At or above the scheduler maximum no limit is needed; a name only wraps this in a
        // NamedDispatcher.
        if (parallelism >= PagerTabState.maxParallelism) {
            return name != null ? (new NamedDispatcher(this, name)) : this;
        } else {
            return super.limitParallelism(parallelism, name);
        }
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    static {
        // Built once during class initialisation, before IoDispatcher can read INSTANCE.
        BlockingIoDispatcher instance = new BlockingIoDispatcher();
        INSTANCE = instance;
    }
}
