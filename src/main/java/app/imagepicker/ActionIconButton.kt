/*
 * Supplies argument-free icon content, one painter per call, picked by the kind given at
 * construction. Close and paste use the fixed tint y0.t_2.c. Camera, gallery and mic use a tint
 * read from the M_2 behind O_2.a. The clear variant has no modifier. Each branch repeats the same
 * change-bit test before any resource is loaded, and calls L() instead when that test and x() both
 * pass. The companion holds ten presets, four of which duplicate earlier kinds.
 */
package app.imagepicker

import com.seldatro.english.grammar.R
import b0.M_2
import b0.O_2
import b0.Y2_2
import b0.Z2
import b0.w0_2
import e0.O0_2

// Icon variants selected by kind; variants 6..9 repeat 2..5.
class ActionIconButton(val kind: Int) : (e0.m_2, Int) -> Unit {

    /**
     * 0xb keeps bits 0, 1 and 3 of changed, so the test equals 2 only when bit 1 is set and bits 0
     * and 3 are clear. For example, changed 2 or 6 passes, while 3 or 10 does not. x() is
     * consulted only after the test passes.
     */
    override fun invoke(composable: e0.m_2, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2 && (composable as e0.q_2).x()) {
                    (composable as e0.q_2).L()
                } else {
                    // For close, the size modifier comes from c_2.i applied to m1.m_2.c of the
                    // e.a.b field of the Y2_2 read from Z2.a. Every sized variant uses this same
                    // recipe.
                    val painter = I4.d_2.H(R.drawable.close_icon, composable, 0)
                    val tint = y0.t_2.c
                    val modifier = r0.o_2.c
                    val typography: O0_2 = Z2.a
                    w0_2.a(
                        painter, "close",
                        androidx.compose.foundation.layout.c_2.i(
                            modifier,
                            m1.m_2.c(((composable as e0.q_2).k(typography) as Y2_2).e.a.b)
                        ),
                        tint, composable, 3128, 0
                    )
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && (composable as e0.q_2).x()) {
                    (composable as e0.q_2).L()
                } else {
                    // Same as close except for the drawable and the description, keeping the fixed
                    // tint and the 3128 argument.
                    val painter = I4.d_2.H(R.drawable.ic_paste, composable, 0)
                    val tint = y0.t_2.c
                    val modifier = r0.o_2.c
                    val typography: O0_2 = Z2.a
                    w0_2.a(
                        painter, "paste",
                        androidx.compose.foundation.layout.c_2.i(
                            modifier,
                            m1.m_2.c(((composable as e0.q_2).k(typography) as Y2_2).e.a.b)
                        ),
                        tint, composable, 3128, 0
                    )
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && (composable as e0.q_2).x()) {
                    (composable as e0.q_2).L()
                } else {
                    val painter = I4.d_2.H(R.drawable.ic_camera, composable, 0)
                    val modifier = r0.o_2.c
                    val typography: O0_2 = Z2.a
                    val composerImpl = composable as e0.q_2
                    // Camera tints with the a field of the M_2 from k(O_2.a), read on each call,
                    // and passes 56 rather than 3128.
                    w0_2.a(
                        painter, "camera",
                        androidx.compose.foundation.layout.c_2.i(modifier, m1.m_2.c((composerImpl.k(typography) as Y2_2).e.a.b)),
                        (composerImpl.k(O_2.a) as M_2).a, composable, 56, 0
                    )
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && (composable as e0.q_2).x()) {
                    (composable as e0.q_2).L()
                } else {
                    val painter = I4.d_2.H(R.drawable.ic_gallery, composable, 0)
                    val modifier = r0.o_2.c
                    val typography: O0_2 = Z2.a
                    val composerImpl = composable as e0.q_2
                    // Gallery follows the camera recipe, changing only the drawable and the
                    // description.
                    w0_2.a(
                        painter, "gallery",
                        androidx.compose.foundation.layout.c_2.i(modifier, m1.m_2.c((composerImpl.k(typography) as Y2_2).e.a.b)),
                        (composerImpl.k(O_2.a) as M_2).a, composable, 56, 0
                    )
                }
            }
            4 -> {
                if ((changed and 0xb) == 2 && (composable as e0.q_2).x()) {
                    (composable as e0.q_2).L()
                } else {
                    val painter = I4.d_2.H(R.drawable.ic_mic, composable, 0)
                    val modifier = r0.o_2.c
                    val typography: O0_2 = Z2.a
                    val composerImpl = composable as e0.q_2
                    // Mic follows the camera recipe as well.
                    w0_2.a(
                        painter, "mic",
                        androidx.compose.foundation.layout.c_2.i(modifier, m1.m_2.c((composerImpl.k(typography) as Y2_2).e.a.b)),
                        (composerImpl.k(O_2.a) as M_2).a, composable, 56, 0
                    )
                }
            }
            5 -> {
                if ((changed and 0xb) == 2 && (composable as e0.q_2).x()) {
                    (composable as e0.q_2).L()
                } else {
                    // Clear reuses close_icon but passes null for the modifier, so no typography
                    // value is read, and passes 4 as the last argument.
                    w0_2.a(I4.d_2.H(R.drawable.close_icon, composable, 0), "clear", null, y0.t_2.c, composable, 3128, 4)
                }
            }
            6 -> {
                if ((changed and 0xb) == 2 && (composable as e0.q_2).x()) {
                    (composable as e0.q_2).L()
                } else {
                    // Same output as kind 2.
                    val painter = I4.d_2.H(R.drawable.ic_camera, composable, 0)
                    val modifier = r0.o_2.c
                    val typography: O0_2 = Z2.a
                    val composerImpl = composable as e0.q_2
                    w0_2.a(
                        painter, "camera",
                        androidx.compose.foundation.layout.c_2.i(modifier, m1.m_2.c((composerImpl.k(typography) as Y2_2).e.a.b)),
                        (composerImpl.k(O_2.a) as M_2).a, composable, 56, 0
                    )
                }
            }
            7 -> {
                if ((changed and 0xb) == 2 && (composable as e0.q_2).x()) {
                    (composable as e0.q_2).L()
                } else {
                    // Same output as kind 3.
                    val painter = I4.d_2.H(R.drawable.ic_gallery, composable, 0)
                    val modifier = r0.o_2.c
                    val typography: O0_2 = Z2.a
                    val composerImpl = composable as e0.q_2
                    w0_2.a(
                        painter, "gallery",
                        androidx.compose.foundation.layout.c_2.i(modifier, m1.m_2.c((composerImpl.k(typography) as Y2_2).e.a.b)),
                        (composerImpl.k(O_2.a) as M_2).a, composable, 56, 0
                    )
                }
            }
            8 -> {
                if ((changed and 0xb) == 2 && (composable as e0.q_2).x()) {
                    (composable as e0.q_2).L()
                } else {
                    // Same output as kind 4.
                    val painter = I4.d_2.H(R.drawable.ic_mic, composable, 0)
                    val modifier = r0.o_2.c
                    val typography: O0_2 = Z2.a
                    val composerImpl = composable as e0.q_2
                    w0_2.a(
                        painter, "mic",
                        androidx.compose.foundation.layout.c_2.i(modifier, m1.m_2.c((composerImpl.k(typography) as Y2_2).e.a.b)),
                        (composerImpl.k(O_2.a) as M_2).a, composable, 56, 0
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composable as e0.q_2).x()) {
                    (composable as e0.q_2).L()
                } else {
                    // Same output as kind 5. Kind 9 ends here, and so does every unlisted value,
                    // including negatives and anything above 9.
                    w0_2.a(I4.d_2.H(R.drawable.close_icon, composable, 0), "clear", null, y0.t_2.c, composable, 3128, 4)
                }
            }
        }
    }

    companion object {
        /**
         * secondCamera, secondGallery, secondMic and secondClear match camera, gallery, mic and
         * clear call for call.
         */
        @JvmField val close = ActionIconButton(0)
        @JvmField val paste = ActionIconButton(1)
        @JvmField val camera = ActionIconButton(2)
        @JvmField val gallery = ActionIconButton(3)
        @JvmField val mic = ActionIconButton(4)
        @JvmField val clear = ActionIconButton(5)
        @JvmField val secondCamera = ActionIconButton(6)
        @JvmField val secondGallery = ActionIconButton(7)
        @JvmField val secondMic = ActionIconButton(8)
        @JvmField val secondClear = ActionIconButton(9)
    }
}
