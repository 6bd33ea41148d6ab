// Made-up names in the tree for kotlinx.coroutines' CoroutineDispatcher, CancellableContinuation and CoroutineScope.
package coroutines

typealias ChildJob = kotlinx.coroutines.CoroutineDispatcher
typealias ResumeValue = kotlinx.coroutines.CancellableContinuation<Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
