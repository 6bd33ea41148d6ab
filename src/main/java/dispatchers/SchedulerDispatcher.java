/*
 * Abstract dispatcher over a CoroutineScheduler field; subclasses must set scheduler before any
 * dispatch or executor use, since every member reads it.
 */
package dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import java.util.concurrent.Executor;

/**
 * Scheduler as dispatcher.
 */
public abstract class SchedulerDispatcher extends ExecutorCoroutineDispatcher {

    public CoroutineScheduler scheduler;

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // Regular dispatches pass false and 6, while yields pass true and 2.
        CoroutineScheduler.dispatchWithDefaults(scheduler, block, false, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        CoroutineScheduler.dispatchWithDefaults(scheduler, block, true, 2);
    }

    @Override
    public final Executor getExecutor() {
        // The scheduler itself serves as the Executor.
        return scheduler;
    }
}
