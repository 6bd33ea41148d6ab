// Stands for a Jetpack Compose piece that bumps a version state once per expected version (not identified).
package state

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

class VersionTracker(val version: ParcelableSnapshotMutableIntState, var expectedVersion: Int)
