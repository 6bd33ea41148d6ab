// Stands for Kotlin's SuspendLambda (internal to the stdlib, so Kotlin can't extend it): the members
// the tree's compiled coroutine bodies override; nothing in the build runs them.
package Ka

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class i_2(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion!!.context
    /**
     * The result is dropped and completion is never resumed, unlike SuspendLambda.
     */
    override fun resumeWith(result: Result<Any?>) { invokeSuspend(result) }
    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>
    abstract fun invokeSuspend(result: Any?): Any?
}
