// Stands for a deferred task whose step a merged runnable of the tree runs (its library is not identified); it only compiles.
package tasks

class DeferredTask {
    companion object {
        @JvmStatic fun execute(task: DeferredTask) {}
    }
}
