// Stand-in for Jetpack Compose's snapshot state observer and state objects (see README): the stand-in
// composes again on any state write, so the observer records no reads and only queues the changed sets.
package androidx.compose.runtime.snapshots

import java.util.concurrent.atomic.AtomicReference

/** A state object that remembers which readers (a bit each) read it. */
open class StateObjectImpl {
    var readerKinds = 0

    fun isReadIn(kind: Int): Boolean = readerKinds and kind != 0

    /** isReadIn (compiled g). */
    fun g(kind: Int) = isReadIn(kind)
}

/** Queues the sets of changed state (one set, or a list of them) and sends them on through its executor. */
class SnapshotStateObserver(val onChangedExecutor: (() -> Unit) -> Unit) {
    val pendingChanges = AtomicReference<Any?>(null)

    /** Takes the queued sets; true when there were any. */
    fun drainChanges(): Boolean = pendingChanges.getAndSet(null) != null

    /** The stand-in observes no reads, so there is no scope to tell. */
    fun sendNotifications() {}

    /** The lock and the current scope's read map (made-up names lock, currentMap): the stand-in records no reads, so there is none. */
    val lock = Any()
    val currentMap: ObservedScopeMap? get() = null

    class ObservedScopeMap(val scope: Any?, val token: Int) {
        var reads: androidx.collection.MutableObjectIntMap<Any>? = null
        val scopeReads = androidx.collection.MutableScatterMap<Any, androidx.collection.MutableObjectIntMap<Any>>()
        fun recordRead(value: Any?, token: Int, scope: Any, reads: androidx.collection.MutableObjectIntMap<Any>) {}
    }

    /** onChangedExecutor (compiled a). */
    val a: Function1<*, *> get() = onChangedExecutor
    /** pendingChanges (compiled b). */
    val b: AtomicReference<Any?> get() = pendingChanges

    /**
     * a drops the queued sets unread and says whether there were any; the real drainChanges says
     * whether some scope was invalidated.
     */
    companion object {
        /** drainChanges (compiled a). */
        @JvmStatic fun a(observer: SnapshotStateObserver): Boolean = observer.drainChanges()
    }
}
