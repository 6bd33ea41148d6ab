// Stands for Guava's SequentialExecutor (package-private there): its queue, run state and run count.
package executors

import java.util.ArrayDeque
import java.util.logging.Logger

class SequentialExecutor {
    val queue = ArrayDeque<Runnable>()
    /** 1 idle, 2 queuing, 3 queued, 4 running. */
    var state = 1
    var runCount = 0L

    companion object {
        @JvmField
        val log: Logger = Logger.getLogger(SequentialExecutor::class.java.name)
    }
}
