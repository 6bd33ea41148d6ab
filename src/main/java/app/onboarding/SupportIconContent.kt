/*
 * Supplies seven fixed composable slots for the support screen, one per companion constant, each
 * picked by the kind given to the private constructor. They are a paste icon, then a text and an
 * icon slot each for Telegram, WhatsApp and mail. Text kinds pass only a label string to R2_2.b.
 * Icon kinds pass a drawable id to I4.d_2.H and give its result, with a label, to w0_2.a. Every
 * kind skips drawing under the same guard.
 */
package app.onboarding

import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import b0.R2_2
import b0.w0_2
import com.seldatro.english.grammar.R

internal class SupportIconContent private constructor(private val kind: Int) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            // Every branch uses the same guard: when (changed and 0xB) == 2 and skipping is true, skipToGroupEnd()
            // is called and nothing is drawn.
            0 -> if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val content = I4.d_2.H(R.drawable.ic_content_paste, composer, 0)
                val tint = y0.t_2.c
                val modifier = r0.o_2.c
                // Kinds 2, 4 and 6 pass a fixed 30f to c_2.i. The paste icon instead passes a
                // value derived from the current LocalTypography, so it follows the theme in use.
                val it = composer.consume(LocalTypography)
                // This call passes 3128 as its first flag and the tint from y0.t_2.c. The other
                // icon kinds pass 432 or 8 and 0L in those places.
                w0_2.a(content, "Paste Icon", androidx.compose.foundation.layout.c_2.i(modifier, m1.m_2.c(it.e.a.b)), tint, composer, 3128, 0)
            }
            1 -> if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                R2_2.b("Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            }
            2 -> if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Kinds 2, 4 and 6 differ only in drawable and label; 432 or 8 evaluates to 440.
                w0_2.a(I4.d_2.H(R.drawable.ic_telegram, composer, 0), "Telegram", androidx.compose.foundation.layout.c_2.i(r0.o_2.c, 30f), 0L, composer, 432 or 8, 8)
            }
            3 -> if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                R2_2.b("Whatsapp", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            }
            4 -> if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                w0_2.a(I4.d_2.H(R.drawable.ic_whatsapp, composer, 0), "Whatsapp", androidx.compose.foundation.layout.c_2.i(r0.o_2.c, 30f), 0L, composer, 432 or 8, 8)
            }
            5 -> if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                R2_2.b("Mail Us", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            }
            else -> if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                w0_2.a(I4.d_2.H(R.drawable.ic_mail, composer, 0), "Mail", androidx.compose.foundation.layout.c_2.i(r0.o_2.c, 30f), 0L, composer, 432 or 8, 8)
            }
        }
    }

    internal companion object {
        /**
         * Each kind from 0 to 6 gets one shared instance. Any kind above 5 reaches the mail icon
         * through the else branch, and only MAIL_ICON's 6 ever does.
         */
        public val PASTE_ICON: SupportIconContent = SupportIconContent(0)
        public val TELEGRAM_TEXT: SupportIconContent = SupportIconContent(1)
        public val TELEGRAM_ICON: SupportIconContent = SupportIconContent(2)
        public val WHATSAPP_TEXT: SupportIconContent = SupportIconContent(3)
        public val WHATSAPP_ICON: SupportIconContent = SupportIconContent(4)
        public val MAIL_TEXT: SupportIconContent = SupportIconContent(5)
        public val MAIL_ICON: SupportIconContent = SupportIconContent(6)
    }
}
