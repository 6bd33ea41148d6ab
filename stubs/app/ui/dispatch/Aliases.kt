// Made-up names in the tree for Kotlin functions of one value.
package app.ui.dispatch

typealias ValueCallback = (Any?) -> Any?
typealias ErrorCallback = (Any?) -> Any?
