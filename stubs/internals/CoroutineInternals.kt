// Stands for kotlinx.coroutines' internal helpers (internal there) under the tree's names: checkParallelism and
// systemProp (CoroutineUtils), AVAILABLE_PROCESSORS (SystemInfo), NamedDispatcher, LockFreeTaskQueue (BaseQueue).
package internals

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * readIntProperty ignores min and max; kotlinx.coroutines' systemProp throws for a value outside
 * them.
 */
object CoroutineUtils {
    @JvmStatic fun checkParallelism(parallelism: Int) =
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }

    /** systemProp(name, default, min, max) with its defaulted arguments (compiled systemProp$default): the property, else the default. */
    @JvmStatic fun readIntProperty(name: String, default: Int, min: Int, max: Int, mask: Int): Int = Integer.getInteger(name, default)
}

object SystemInfo {
    @JvmField val availableProcessors = Runtime.getRuntime().availableProcessors()
}

/** A dispatcher under a name: dispatches through the one it wraps. */
class NamedDispatcher(private val dispatcher: CoroutineDispatcher, private val name: String) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
    override fun toString() = name
}

/** The scheduler's global task queue. */
open class BaseQueue
