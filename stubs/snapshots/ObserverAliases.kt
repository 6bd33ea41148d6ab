// Made-up names in the tree for Jetpack Compose's snapshot state observer and an observed scope's record (the stand-in's).
package snapshots

typealias SnapshotHolder = androidx.compose.runtime.snapshots.SnapshotStateObserver
typealias SnapshotRecord = ads.tasks.SnapshotRecord
