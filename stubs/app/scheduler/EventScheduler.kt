// Stands for Firebase datatransport's default scheduler (transport-runtime is not in the build): its backends, guard and logger.
package app.scheduler

import java.util.logging.Logger

class EventScheduler(val backends: Backends, val guard: Any?) {
    fun interface Backends {
        fun lookup(name: String): Any?
    }

    companion object {
        @JvmField val LOGGER: Logger = Logger.getLogger("DefaultScheduler")
    }
}
