// Stands for a pending job whose step a merged runnable of the tree runs (its library is not identified); it only compiles.
package jobs

class PendingJob {
    companion object {
        @JvmStatic fun execute(job: PendingJob) {}
    }
}
