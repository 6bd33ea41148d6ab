package app.ui2

import Da.D_2
import H1.y0_2
import androidx.compose.ui.viewinterop.AndroidViewHolder
import cb.B_2

/** Coroutine that passes the fling [velocity] to the holder's nested scroll dispatcher after the fling (dispatchPostFling), as consumed or as available, chosen by [consumed]. */
class PostFlingCoroutine(
    @JvmField val consumed: Boolean,
    @JvmField val state: AndroidViewHolder,
    @JvmField val velocity: Long,
    f: Ia.f_2?,
) : Ka.i_2(2, f), Ra.c_2 {

    /**
     * 0 before the first run, 1 after the unconsumed call starts and 2 after the consumed one.
     * Resuming with any other value throws.
     */
    @JvmField
    var label = 0

    /**
     * Each invoke runs on a fresh copy of the captured fields, so its label always starts at 0.
     */
    override fun create(value: Any?, completion: Ia.f_2): Ia.f_2 =
        PostFlingCoroutine(consumed, state, velocity, completion)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as B_2?, completion as Ia.f_2) as PostFlingCoroutine).invokeSuspend(D_2.a)

    /**
     * label is set before the dispatcher call, so a suspended call resumes in branch 1 or 2 and
     * only checks the result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = Ja.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                y0_2.U(result)
                // For example, with velocity 300, unconsumed passes (0, 300) and consumed passes
                // (300, 0).
                if (!consumed) {
                    val dispatcher = state.dispatcher
                    label = 1
                    if (dispatcher.a(0L, velocity, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    val dispatcher = state.dispatcher
                    label = 2
                    if (dispatcher.a(velocity, 0L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            1, 2 -> y0_2.U(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both branches return the same value, whether the dispatcher finished at once or resumed
        // later.
        return D_2.a
    }
}
