// Made-up name in the tree for a Kotlin function of one value.
package app.ui.dispatch

typealias ValueCallback = (Any?) -> Any?
