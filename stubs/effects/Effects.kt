// Made-up names in the tree for Jetpack Compose's State (the stand-in's) and a disposable effect's result (not identified).
package effects

typealias ObservedState<T> = androidx.compose.runtime.State<T>

class IndexedDisposer(val kind: Int, val first: Any?, val second: Any?)
