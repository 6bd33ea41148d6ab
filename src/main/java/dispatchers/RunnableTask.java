/*
 * Scheduler task that wraps a plain Runnable with its submission time and blocking flag, and runs
 * it directly.
 */
package dispatchers;

import coroutines.CancellationUtils;

import com.mbridge.msdk.video.bt.component.BundledCalls;

public final class RunnableTask extends SchedulerTask {

    public final Runnable block;

    public RunnableTask(long submissionTime, Runnable block, boolean taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public void run() {
        this.block.run();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Task[");
        // The prefix holds the block's simple class name, an @, its hex address and the time;
        // appendAndBuild then gets the builder, a Blocking or Non-blocking label and a closing
        // bracket.
        return BundledCalls.appendAndBuild(builder.append(block.getClass().getSimpleName()).append('@')
                .append(CancellationUtils.hexAddress(block)).append(", ").append(time).append(", "),
                blocking ? "Blocking" : "Non-blocking", ']');
    }
}
