/*
 * Base for scheduler work items, holding the submission time and whether the task blocks.
 */
package dispatchers;

public abstract class SchedulerTask implements Runnable {
    public long time;
    public boolean blocking;

    public SchedulerTask(long time, boolean blocking) {
        this.time = time;
        this.blocking = blocking;
    }
}
