// Jetpack Compose runtime internals that the tree's merged Function0 (SwitchingFunction0) reads, under their real names, on the
// stand-in's classes (see README): the Recomposer's lock, state and frame awaiter, the snapshot observer's scope maps (it
// observes no reads, so it has none) and rememberSaveable's holder (the stand-in's keeps no value of its own).
package ads.tasks

import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RecomposerState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

val Recomposer.stateLock: Any
    get() = b

@Suppress("UNCHECKED_CAST")
fun Recomposer.deriveStateLocked(): CancellableContinuation<Unit>? = x() as CancellableContinuation<Unit>?

val Recomposer._state: MutableStateFlow<RecomposerState>
    get() = r

/**
 * Always null in this stub; Compose's Recomposer keeps the cause it was closed or cancelled with.
 */
val Recomposer.closeCause: Throwable?
    get() = null

/** One observed scope's changed values and what to tell. */
class SnapshotRecord(val invalidated: MutableSet<Any?>, val onChanged: (Any?) -> Unit)

val SnapshotStateObserver.scopeMaps: MutableVector<SnapshotRecord>
    get() = MutableVector(arrayOfNulls(0))

var SnapshotStateObserver.sendingNotifications: Boolean
    get() = false
    set(@Suppress("UNUSED_PARAMETER") value) {}

fun SnapshotStateObserver.Companion.drainChanges(observer: SnapshotStateObserver): Boolean = observer.drainChanges()

/** The saver as the merged class calls it (scope first). */
fun interface SaverCall {
    fun save(scope: SaverScope, value: Any): Any?
}

val SaveableHolder.saver: SaverCall
    get() = SaverCall { _, value -> value }

val SaveableHolder.value: Any?
    get() = null
