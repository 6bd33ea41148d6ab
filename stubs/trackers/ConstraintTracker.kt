// Stands for WorkManager's constraint tracker (WorkManager is not in the build): the state it last read.
package trackers

class ConstraintTracker(initial: Any?) {
    @Volatile
    var currentState: Any? = initial
}
