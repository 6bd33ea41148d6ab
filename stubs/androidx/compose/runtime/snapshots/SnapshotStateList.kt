// Stand-in for Jetpack Compose (see README): SnapshotStateList, a plain list here (no caller in the build observes it).
package androidx.compose.runtime.snapshots

class SnapshotStateList<T> : MutableList<T> by ArrayList()
