// Stands for WorkManager's delayed-work tracker (WorkManager is not in the build): hands a due work spec to its scheduler.
package delayed

import workmodel.WorkSpec

class Scheduler(val delegate: Delegate) {
    fun interface Delegate {
        fun schedule(spec: WorkSpec)
    }

    companion object {
        const val TAG = "DelayedWorkTracker"
    }
}
