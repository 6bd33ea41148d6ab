// Made-up names in the tree for kotlinx.coroutines' CoroutineDispatcher and CancellableContinuation.
package coroutines

typealias ChildJob = kotlinx.coroutines.CoroutineDispatcher
typealias ResumeValue = kotlinx.coroutines.CancellableContinuation<Any?>
