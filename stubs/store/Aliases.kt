// Made-up name in the tree for a NavHost's visible entries (the Compose stand-in's list, see README).
package store

typealias StateStore = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>
