// Made-up name in the tree for kotlinx.coroutines' CancellableContinuation (real).
package concurrent

typealias CancellableContinuation = kotlinx.coroutines.CancellableContinuation<Any?>
