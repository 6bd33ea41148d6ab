// Made-up name in the tree for Jetpack Compose's snapshot state list (the stand-in's, see README).
package snapshots

typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
