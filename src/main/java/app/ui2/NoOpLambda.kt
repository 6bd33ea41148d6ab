/*
 * A lambda that does nothing and returns Unit. branch only tells the shared instances apart, and
 * arity is not stored.
 */
package app.ui2

/** `{}` no-op lambdas used as defaults or placeholders. */
class NoOpLambda(arity: Int, @JvmField val branch: Int) : () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val NO_OP_FIRST = NoOpLambda(0, 0)

        @JvmField
        val NO_OP_SECOND = NoOpLambda(0, 1)

        @JvmField
        val NO_OP_THIRD = NoOpLambda(0, 2)
    }
}
