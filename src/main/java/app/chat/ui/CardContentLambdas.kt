/*
 * Supplies four ready-made three-argument content lambdas. Each one draws into the composer passed
 * as the second argument, choosing its code from the kind fixed at construction. Kinds 0, 2 and 3
 * take a ColumnScope first argument and run the same body. Kind 1 takes a b2_2 and builds a
 * modifier chain for O.p_2.a.
 */
package app.chat.ui

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import b0.b2_2

/**
 * Card and box contents: kinds 0, 2 and 3 draw the shared card body;
 * kind 1 draws a 24-sized box with shadow, background and a 2-wide border.
 */
class CardContentLambdas(arity: Int, private val kind: Int) :
    kotlin.jvm.internal.Lambda<Any>(arity), Function3<Any?, Any?, Any?, Any> {

    /**
     * The second argument must be an e0.m_2 and the third a Number, read as Int flags. Any other
     * argument type makes the cast in the chosen branch throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as e0.m_2
                val flags = (p3 as Number).toInt()

                // Worked case: flags 16 masked with 0x51 gives 16, so x() is asked, and if it
                // returns true only L() runs. Flags 17 mask to 17, so K4.a_2.a is called straight
                // away.
                if ((flags and 0x51) == 16 && (composer as e0.q_2).x()) {
                    composer.L()
                } else {
                    K4.a_2.a(composer, 0)
                }
            }
            1 -> {
                val item = p1 as b2_2
                val composer = p2 as e0.m_2
                val flags = (p3 as Number).toInt()

                if ((flags and 0x51) == 16 && (composer as e0.q_2).x()) {
                    composer.L()
                } else {
                    // The chain is built inside out: a size of 24 on r0.o_2.c, then H4.k_2.D with
                    // 4 and the shape, then a_2.b with y0.t_2.e, then a border of width 2. The
                    // same shape object goes to all three steps that take one.
                    val boxModifier: Modifier = androidx.compose.foundation.layout.c_2.i(r0.o_2.c, 24f)
                    val shape = T.f_2.a
                    val boxModifierWithShape: Modifier =
                        androidx.compose.foundation.a_2.b(H4.k_2.D(boxModifier, 4f, shape), y0.t_2.e, shape)
                    val borderColor = y0.P_2.d(4282339765L)
                    val borderBrush = y0.X_2(borderColor)

                    O.p_2.a(
                        boxModifierWithShape.o(BorderModifierNodeElement(2f, borderBrush, shape)),
                        composer,
                        0
                    )
                }
            }
            2 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as e0.m_2
                val flags = (p3 as Number).toInt()

                if ((flags and 0x51) == 16 && (composer as e0.q_2).x()) {
                    composer.L()
                } else {
                    K4.a_2.a(composer, 0)
                }
            }
            else -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as e0.m_2
                val flags = (p3 as Number).toInt()

                if ((flags and 0x51) == 16 && (composer as e0.q_2).x()) {
                    composer.L()
                } else {
                    K4.a_2.a(composer, 0)
                }
            }
        }

        return Unit
    }

    /**
     * Every instance passes arity 3 to match Function3. INSTANCE_3 uses kind 3, which reaches the
     * else branch.
     */
    companion object {
        @JvmField
        val INSTANCE = CardContentLambdas(3, 0)

        @JvmField
        val INSTANCE_1 = CardContentLambdas(3, 1)

        @JvmField
        val INSTANCE_2 = CardContentLambdas(3, 2)

        @JvmField
        val INSTANCE_3 = CardContentLambdas(3, 3)
    }
}
