// Obfuscated names in the tree for Jetpack Compose's snapshot observer and state objects (the stand-in's, see README).
package p0

typealias w_2 = androidx.compose.runtime.snapshots.SnapshotStateObserver
typealias A_2 = androidx.compose.runtime.snapshots.StateObjectImpl
