// Stands for a scheduler library's defaults that the tree's merged helper reads when built (not identified; read only for their classes).
package scheduling

object Schedulers {
    @JvmField val DEFAULT: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}

enum class SchedulerState { INSTANCE }
