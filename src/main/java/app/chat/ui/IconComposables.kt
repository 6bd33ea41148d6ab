/*
 * Supplies two-argument content lambdas for button and field slots, choosing what to draw from the
 * kind fixed at construction. Each branch casts the first argument to the composer and reads the
 * second as Int flags. A painter from a drawable resource, a cached vector, the image returned by
 * com.facebook.appevents.o_2.r(), or a text goes to w0_2.a, w0_2.b or R2_2.b. Sizes come either
 * from a fixed 20 or from a value in the typography local Z2.a. Tints come from the b0.O_2.a local
 * or from fixed colours. The companion fields are the only instances and cover kinds 0 to 12.
 */
package app.chat.ui

import com.seldatro.english.grammar.R
import androidx.compose.ui.Modifier
import b0.R2_2
import b0.Y2_2
import b0.Z2
import b0.w0_2
import e0.O0_2

/**
 * Icon and text contents for buttons and fields, selected by kind.
 */
class IconComposables(arity: Int, private val kind: Int) :
    kotlin.jvm.internal.Lambda<Any>(arity), Function2<Any?, Any?, Any> {

    /**
     * The first argument must be an e0.m_2 and the second a Number. Kinds above 11 go to the else
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Every modifier in each branch starts from this same r0.o_2.c base.
        val baseModifier = r0.o_2.c
        when (kind) {
            0 -> {
                val composer = p1 as e0.m_2
                // Worked case: flags 2 masked with 0xb give 2, so x() decides whether only L()
                // runs before returning. Flags 3 mask to 3 and drawing goes ahead. Each branch
                // repeats this check.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val applier = composer as e0.q_2
                    if (applier.x()) {
                        applier.L()
                        return Unit
                    }
                }
                // The size is taken from field e.a.b of the Y2_2 read from Z2.a, converted with
                // m1.m_2.c. Kinds 4, 5, 6 and 10 use the same rule.
                val painter = I4.d_2.H(R.drawable.ic_more, composer, 0)
                val localColors: O0_2 = b0.O_2.a
                val applier = composer as e0.q_2
                // The tint is field b of the M_2 read from b0.O_2.a. Kinds 1 and 3 read it the
                // same way.
                val tint = (applier.k(localColors) as b0.M_2).b
                w0_2.a(
                    painter, "More",
                    androidx.compose.foundation.layout.c_2.i(baseModifier, m1.m_2.c((applier.k(Z2.a) as Y2_2).e.a.b)),
                    tint, composer, 56, 0
                )
            }
            1 -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val applier = composer as e0.q_2
                    if (applier.x()) {
                        applier.L()
                        return Unit
                    }
                }
                val painter = I4.d_2.H(R.drawable.ic_mic, composer, 0)
                // Kinds 1 and 3 use a fixed size of 20 rather than the typography-derived size.
                val modifier: Modifier = androidx.compose.foundation.layout.c_2.i(baseModifier, 20f)
                val localColors: O0_2 = b0.O_2.a
                w0_2.a(painter, "Microphone", modifier, ((composer as e0.q_2).k(localColors) as b0.M_2).b, composer, 440, 0)
            }
            2 -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val applier = composer as e0.q_2
                    if (applier.x()) {
                        applier.L()
                        return Unit
                    }
                }
                // The placeholder text uses typography field h and passes no explicit colour,
                // unlike the "Settings" text in kind 8.
                val localTypography: O0_2 = Z2.a
                R2_2.b(
                    "Type...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as e0.q_2).k(localTypography) as Y2_2).h, composer, 6, 0, 65534
                )
            }
            3 -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val applier = composer as e0.q_2
                    if (applier.x()) {
                        applier.L()
                        return Unit
                    }
                }
                // Kind 3 matches kind 1 except for the drawable and the description.
                val painter = I4.d_2.H(R.drawable.ic_send, composer, 0)
                val modifier: Modifier = androidx.compose.foundation.layout.c_2.i(baseModifier, 20f)
                val localColors: O0_2 = b0.O_2.a
                w0_2.a(painter, "Send", modifier, ((composer as e0.q_2).k(localColors) as b0.M_2).b, composer, 440, 0)
            }
            4 -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val applier = composer as e0.q_2
                    if (applier.x()) {
                        applier.L()
                        return Unit
                    }
                }
                // Kinds 4, 5 and 6 pass the fixed colour y0.t_2.c instead of the local tint.
                val painter = I4.d_2.H(R.drawable.ic_close, composer, 0)
                val localTypography: O0_2 = Z2.a
                w0_2.a(
                    painter, "close",
                    androidx.compose.foundation.layout.c_2.i(
                        baseModifier, m1.m_2.c(((composer as e0.q_2).k(localTypography) as Y2_2).e.a.b)
                    ),
                    y0.t_2.c, composer, 3128, 0
                )
            }
            5 -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val applier = composer as e0.q_2
                    if (applier.x()) {
                        applier.L()
                        return Unit
                    }
                }
                // Kinds 5 and 6 run the same code, so they draw identical paste icons.
                val painter = I4.d_2.H(R.drawable.ic_paste, composer, 0)
                val localTypography: O0_2 = Z2.a
                w0_2.a(
                    painter, "paste",
                    androidx.compose.foundation.layout.c_2.i(
                        baseModifier, m1.m_2.c(((composer as e0.q_2).k(localTypography) as Y2_2).e.a.b)
                    ),
                    y0.t_2.c, composer, 3128, 0
                )
            }
            6 -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val applier = composer as e0.q_2
                    if (applier.x()) {
                        applier.L()
                        return Unit
                    }
                }
                // This branch is the same as kind 5.
                val painter = I4.d_2.H(R.drawable.ic_paste, composer, 0)
                val localTypography: O0_2 = Z2.a
                w0_2.a(
                    painter, "paste",
                    androidx.compose.foundation.layout.c_2.i(
                        baseModifier, m1.m_2.c(((composer as e0.q_2).k(localTypography) as Y2_2).e.a.b)
                    ),
                    y0.t_2.c, composer, 3128, 0
                )
            }
            7 -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val applier = composer as e0.q_2
                    if (applier.x()) {
                        applier.L()
                        return Unit
                    }
                }
                // Kinds 7 and 11 and the else branch run this same call, so ARROWUP_ICON_1,
                // ARROWUP_ICON_2 and ARROWUP_ICON draw the same image.
                w0_2.b(com.facebook.appevents.o_2.r(), "arrowUp", null, 0L, composer, 48, 12)
            }
            8 -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val applier = composer as e0.q_2
                    if (applier.x()) {
                        applier.L()
                        return Unit
                    }
                }
                // The text is drawn in y0.t_2.e and passes null where the typography text passes a
                // style.
                R2_2.b(
                    "Settings", null, y0.t_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 390, 0, 131066
                )
            }
            9 -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val applier = composer as e0.q_2
                    if (applier.x()) {
                        applier.L()
                        return Unit
                    }
                }
                // The back arrow vector is built once and cached
                var arrowBack = android.support.v4.media.session.b_2.b
                // The vector is kept in the static field android.support.v4.media.session.b_2.b.
                // Only a call that finds it null builds the path; later calls draw the stored
                // value.
                if (arrowBack == null) {
                    // The four 24 values set the vector's size and viewport. The path points below
                    // lie inside that 24 by 24 area.
                    val builder = E0.e_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = E0.I_2.a
                    val fill = y0.X_2(y0.t_2.b)
                    val pathNodes = ArrayList<Any?>(32)
                    pathNodes.add(E0.o_2(20.0f, 11.0f))
                    pathNodes.add(E0.m_2(7.83f))
                    pathNodes.add(E0.v(5.59f, -5.59f))
                    pathNodes.add(E0.n_2(12.0f, 4.0f))
                    pathNodes.add(E0.v(-8.0f, 8.0f))
                    pathNodes.add(E0.v(8.0f, 8.0f))
                    pathNodes.add(E0.v(1.41f, -1.41f))
                    pathNodes.add(E0.n_2(7.83f, 13.0f))
                    pathNodes.add(E0.m_2(20.0f))
                    pathNodes.add(E0.A_2(-2.0f))
                    pathNodes.add(E0.k_2.c)
                    E0.e_2.a(builder, pathNodes, fill)
                    // The built vector is written back before drawing, so the next kind 9 call
                    // skips the build.
                    arrowBack = builder.b()
                    android.support.v4.media.session.b_2.b = arrowBack
                }
                // The back icon is tinted y0.t_2.e, the same colour as the "Settings" text.
                w0_2.b(arrowBack, "Back", null, y0.t_2.e, composer, 3120, 4)
            }
            10 -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val applier = composer as e0.q_2
                    if (applier.x()) {
                        applier.L()
                        return Unit
                    }
                }
                // Kind 10 passes 0L as its colour, with 8 as the last argument instead of the 0
                // used by the other painter icons.
                val painter = I4.d_2.H(R.drawable.ic_shuffle, composer, 0)
                val localTypography: O0_2 = Z2.a
                w0_2.a(
                    painter, "shuffle",
                    androidx.compose.foundation.layout.c_2.i(
                        baseModifier, m1.m_2.c(((composer as e0.q_2).k(localTypography) as Y2_2).e.a.b)
                    ),
                    0L, composer, 56, 8
                )
            }
            11 -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val applier = composer as e0.q_2
                    if (applier.x()) {
                        applier.L()
                        return Unit
                    }
                }
                // This is the same as kind 7.
                w0_2.b(com.facebook.appevents.o_2.r(), "arrowUp", null, 0L, composer, 48, 12)
            }
            else -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val applier = composer as e0.q_2
                    if (applier.x()) {
                        applier.L()
                        return Unit
                    }
                }
                // Kind 12, used by ARROWUP_ICON, and any other unlisted kind end up here.
                w0_2.b(com.facebook.appevents.o_2.r(), "arrowUp", null, 0L, composer, 48, 12)
            }
        }
        // Every path returns Unit, including the early L() returns.
        return Unit
    }

    /**
     * Every instance passes arity 2, matching Function2, and each kind from 0 to 12 appears once.
     */
    companion object {

        /**
         * "More" icon.
         */
        @JvmField
        val MESSAGE_ICON: IconComposables = IconComposables(2, 0)

        /**
         * Microphone icon.
         */
        @JvmField
        val INPUT_CARD_ICON: IconComposables = IconComposables(2, 1)

        /**
         * "Type..." text.
         */
        @JvmField
        val INPUT_CARD_TEXT: IconComposables = IconComposables(2, 2)

        /**
         * Send icon.
         */
        @JvmField
        val INPUT_CARD_SEND_ICON: IconComposables = IconComposables(2, 3)

        /**
         * Close icon.
         */
        @JvmField
        val INPUT_CARD_CANCEL_ICON: IconComposables = IconComposables(2, 4)

        /**
         * Paste icon.
         */
        @JvmField
        val INPUT_CARD_PASTE_ICON: IconComposables = IconComposables(2, 5)

        /**
         * Paste icon.
         */
        @JvmField
        val INPUT_CARD_PASTE_FALLBACK_ICON: IconComposables = IconComposables(2, 6)

        /**
         * Arrow up icon.
         */
        @JvmField
        val ARROWUP_ICON_1: IconComposables = IconComposables(2, 7)

        /**
         * "Settings" text.
         */
        @JvmField
        val SETTINGS_LABEL: IconComposables = IconComposables(2, 8)

        /**
         * Back arrow icon.
         */
        @JvmField
        val BACK_ICON: IconComposables = IconComposables(2, 9)

        /**
         * Shuffle icon.
         */
        @JvmField
        val SHUFFLE_ICON: IconComposables = IconComposables(2, 10)

        /**
         * Arrow up icon.
         */
        @JvmField
        val ARROWUP_ICON_2: IconComposables = IconComposables(2, 11)

        /**
         * Arrow up icon.
         */
        @JvmField
        val ARROWUP_ICON: IconComposables = IconComposables(2, 12)
    }
}
