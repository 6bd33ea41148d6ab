// Stands for a merged Jetpack Compose runtime lambda (see README); its kind 24 sends a snapshot state observer's pending notifications.
package W

import androidx.compose.runtime.snapshots.SnapshotStateObserver

class u_2(val captured: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 24) (captured as SnapshotStateObserver).sendNotifications()
    }
}
