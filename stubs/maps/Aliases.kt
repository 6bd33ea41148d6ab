// Made-up name in the tree for androidx.collection's MutableScatterMap (the stand-in in app.state).
package maps

typealias ObjectHashMap = app.state.StateMap
