/*
 * Implements a suspend block as a state machine. invoke builds a fresh copy through create and
 * runs its invokeSuspend. At label 0 the velocity goes to dispatcher.b. A resumption after
 * suspension lands in the label 1 arm, which only checks the result, and any other label throws.
 */
package app.ui2

import Da.D_2
import H1.y0_2
import androidx.compose.ui.viewinterop.AndroidViewHolder
import cb.B_2

/** Coroutine that hands the fling [velocity] to the holder's nested scroll dispatcher before the fling (dispatchPreFling). */
class PreFlingCoroutine(
    @JvmField val state: AndroidViewHolder,
    @JvmField val velocity: Long,
    f: Ia.f_2?,
) : Ka.i_2(2, f), Ra.c_2 {

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Ia.f_2): Ia.f_2 = PreFlingCoroutine(state, velocity, completion)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as B_2?, completion as Ia.f_2) as PreFlingCoroutine).invokeSuspend(D_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = Ja.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                y0_2.U(result)
                val dispatcher = state.dispatcher
                // label must be set before the call: if it suspends, the resumption re-enters
                // invokeSuspend and has to reach the label 1 arm rather than dispatch again.
                label = 1
                // velocity is passed through unchanged.
                if (dispatcher.b(velocity, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> y0_2.U(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return D_2.a
    }
}
