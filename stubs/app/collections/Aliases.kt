// Made-up name in the tree for Kotlin's AbstractMutableSet (real, kotlin-stdlib), as the map-backed set extends it.
package app.collections

typealias AbstractSetBase = kotlin.collections.AbstractMutableSet<Any>
