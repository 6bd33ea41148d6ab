// Stands for a merged Jetpack Compose lambda class (see README): its kind 24 sends a snapshot state observer's pending
// notifications, its kind 19 reads a lazy list's layout info (for a derived state).
package W

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateObserver

class u_2(val captured: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        19 -> (captured as LazyListState).layoutInfo
        else -> (captured as SnapshotStateObserver).sendNotifications()
    }
}
