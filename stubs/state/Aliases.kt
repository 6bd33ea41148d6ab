// Made-up names in the tree for Jetpack Compose runtime states (the stand-in's, see README).
package state

typealias ValueState<T> = androidx.compose.runtime.MutableState<T>
typealias ReadOnlyValue<T> = androidx.compose.runtime.State<T>
