// Made-up name in the tree for kotlinx.coroutines' CancellableContinuation (of a bring-into-view request).
package coroutines

typealias PendingContinuation = kotlinx.coroutines.CancellableContinuation<Unit>
