// Made-up name in the tree for Compose's State (the stand-in's, see README).
package state

typealias ValueHolder = androidx.compose.runtime.State<*>
