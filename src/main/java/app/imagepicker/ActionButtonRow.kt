/*
 * Builds row content for a fixed set of button layouts, chosen only by the integer kind given at
 * construction. The layouts are a literal text label, a paste painter followed by a resource
 * label, or a nested row holding a gift painter, a resource label and a done painter. Every branch
 * first tests the change bits and x(), and calls L() instead of building content when both pass.
 * invoke never uses the RowScope it receives.
 */
package app.imagepicker

import com.seldatro.english.grammar.R
import O.X_2
import O.Z
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import b0.M_2
import b0.O_2
import b0.R2_2
import b0.Y2_2
import b0.Z2
import b0.w0_2
import e0.O0_2
import e0.e0_2

// Button contents selected by kind: 0..2 "done" label, 3..4 paste, 5 gift row.
class ActionButtonRow(val kind: Int) : (RowScope, e0.m_2, Int) -> Unit {

    /**
     * 0x51 keeps bits 0, 4 and 6 of changed, so the test equals 16 only when bit 4 is set and bits
     * 0 and 6 are clear. For example, changed 16 or 48 passes, while 17 or 80 does not. x() is
     * called only after that test succeeds.
     */
    override fun invoke(scope: RowScope, composable: e0.m_2, changed: Int) {
        // Any value outside 0..4, negatives included, falls through to the else branch, so any
        // such kind yields the gift row, not just 5.
        when (kind) {
            0, 1, 2 -> {
                if ((changed and 0x51) == 16 && (composable as e0.q_2).x()) {
                    (composable as e0.q_2).L()
                } else {
                    // The text is a fixed literal, not a string resource, so it is the same in
                    // every locale.
                    R2_2.b(
                        "Bitti", null, 0L, android.support.v4.media.session.b_2.V(18), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composable, 3078, 0, 131062
                    )
                }
            }
            3, 4 -> {
                if ((changed and 0x51) == 16 && (composable as e0.q_2).x()) {
                    (composable as e0.q_2).L()
                } else {
                    val painter = I4.d_2.H(R.drawable.paste_icon, composable, 0)
                    val colorScheme: O0_2 = O_2.a
                    val composerImpl = composable as e0.q_2
                    // tint and textColor both take the t field of the M_2 returned by
                    // k(colorScheme), so the painter and the label share one color.
                    val tint = (composerImpl.k(colorScheme) as M_2).t
                    val modifier = r0.o_2.c
                    w0_2.a(
                        painter, "paste",
                        androidx.compose.foundation.layout.c_2.i(modifier, m1.m_2.c((composerImpl.k(Z2.a) as Y2_2).e.a.b)),
                        tint, composable, 56, 0
                    )
                    // Unlike the done branch, this label comes from the paste_button_description
                    // resource, and a_2.l gives it 5f as the first of its four values.
                    val label = K4.a_2.F(composable, R.string.paste_button_description)
                    val textColor = (composerImpl.k(colorScheme) as M_2).t
                    R2_2.b(
                        label, androidx.compose.foundation.layout.a_2.l(modifier, 5f, 0f, 0f, 0f, 14), textColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composable, 48, 0, 131064
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && (composable as e0.q_2).x()) {
                    (composable as e0.q_2).L()
                } else {
                    val verticalAlignment = r0.b_2.m
                    val modifier = r0.o_2.c
                    // The gift branch builds its own row from O.l_2.a and r0.b_2.m through X_2.a,
                    // with the hash, locals and modifier read before V() is called.
                    val rowPolicy: Z = X_2.a(O.l_2.a, verticalAlignment, composable, 48)
                    val composerImpl = composable as e0.q_2
                    val rowHash = composerImpl.P
                    val rowLocals: e0_2 = composerImpl.m()
                    val rowModifier: Modifier = r0.a_2.d(modifier, composable)
                    val constructor = Q0.i_2.b
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.e0()
                    }
                    e0.d_2.U(Q0.i_2.e, composable, rowPolicy)
                    e0.d_2.U(Q0.i_2.d, composable, rowLocals)
                    val setHash = Q0.i_2.f
                    // v3.a_2.D runs only when O is true or G() differs from the hash read from P
                    // earlier; otherwise it is skipped.
                    if (composerImpl.O || composerImpl.G() != rowHash) {
                        v3.a_2.D(rowHash, composerImpl, rowHash, setHash)
                    }
                    e0.d_2.U(Q0.i_2.c, composable, rowModifier)
                    val painter = I4.d_2.H(R.drawable.gift_image, composable, 0)
                    val tint = y0.t_2.i
                    val typography: O0_2 = Z2.a
                    w0_2.a(
                        painter, "gift",
                        androidx.compose.foundation.layout.c_2.i(modifier, m1.m_2.c((composerImpl.k(typography) as Y2_2).e.a.b)),
                        tint, composable, 3128, 0
                    )
                    R2_2.b(
                        K4.a_2.F(composable, R.string.paste_gift_description),
                        androidx.compose.foundation.layout.a_2.l(modifier, 10f, 0f, 0f, 0f, 14), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, null, (composerImpl.k(typography) as Y2_2).m,
                        composable, 48, 3072, 57340
                    )
                    // The trailing done painter has an empty description and a tint of 0L, and it
                    // adds 2f through a_2.l to the same typography-derived size as the gift
                    // painter.
                    w0_2.a(
                        I4.d_2.H(R.drawable.done_icon, composable, 0), "",
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.i(
                                modifier,
                                m1.m_2.c((composerImpl.k(typography) as Y2_2).e.a.b)
                            ),
                            2f, 0f, 0f, 0f, 14
                        ),
                        0L, composable, 56, 8
                    )
                    // Pairs with the V() above; the gift painter, label and done painter are all
                    // emitted between the two calls.
                    composerImpl.p(true)
                }
            }
        }
    }

    /**
     * done, secondDone and thirdDone render identically, as do paste and secondPaste, because
     * invoke reads nothing but kind.
     */
    companion object {
        @JvmField val done = ActionButtonRow(0)
        @JvmField val secondDone = ActionButtonRow(1)
        @JvmField val thirdDone = ActionButtonRow(2)
        @JvmField val paste = ActionButtonRow(3)
        @JvmField val secondPaste = ActionButtonRow(4)
        @JvmField val gift = ActionButtonRow(5)
    }
}
