/*
 * Singleton IO dispatcher that also serves as a plain Executor. Dispatch, yield and execute all go
 * to one shared dispatcher. That dispatcher is built when the class loads, as a
 * parallelism-limited view of BlockingIoDispatcher.
 */
package dispatchers;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import internals.CoroutineUtils;
import internals.SystemInfo;

import java.util.concurrent.Executor;

/**
 * IO dispatcher that hands its work to a parallelism-limited view of the blocking IO dispatcher.
 */
public final class IoDispatcher extends ExecutorCoroutineDispatcher implements Executor {


    public static final IoDispatcher INSTANCE;
    /**
     * Built once in the static block; every dispatch path reads it.
     */
    public static final CoroutineDispatcher dispatcher;

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatcher.dispatchYield(context, block);
    }


    @Override
    public Executor getExecutor() {

        // Returns itself, so executor tasks reach execute and follow the same path as coroutine
        // dispatches.
        return this;
    }

    @Override
    public void execute(Runnable command) {
        // A raw Runnable has no coroutine context, so the empty context is passed.
        dispatch(EmptyCoroutineContext.INSTANCE, command);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }


    @Override
    public void close() {
        // Always throws, so this shared instance can never be shut down through close.
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    static {
        INSTANCE = new IoDispatcher();
        int processors = SystemInfo.availableProcessors;
        // At least 64 threads, or one per processor if there are more, unless the property says otherwise.
        int parallelism = CoroutineUtils.readIntProperty("kotlinx.coroutines.io.parallelism", 64 >= processors ? 64 : processors, 0, 0, 12);
        // With a null name, a parallelism at or above the scheduler's maximum pool size yields
        // BlockingIoDispatcher.INSTANCE itself, unwrapped.
        dispatcher = BlockingIoDispatcher.INSTANCE.limitParallelism(parallelism, null);
    }
}
