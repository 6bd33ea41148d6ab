// Stands for WorkManager's constraint-tracking worker (WorkManager is not in the build): its lock, stop flag and result.
package androidx.work.impl.workers

import androidx.concurrent.futures.ResolvableFuture

class ConstraintTrackingWorker {
    val lock = Any()
    @Volatile
    var stopped = false
    val future: ResolvableFuture<Any?> = ResolvableFuture.create()
}
