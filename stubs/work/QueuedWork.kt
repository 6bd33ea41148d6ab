// Stands for queued work whose step a merged runnable of the tree runs (its library is not identified); it only compiles.
package work

class QueuedWork {
    companion object {
        @JvmStatic fun execute(work: QueuedWork) {}
    }
}
