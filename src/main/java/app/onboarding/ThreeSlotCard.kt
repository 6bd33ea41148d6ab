/*
 * Draws a full-width column padded by 16 that holds a title from R.string.contact_us at size 22
 * and three option entries drawn by s0_2.a. Each entry takes its text and icon from OptionLambdas,
 * along with the action passed in, 20 of horizontal padding, elevation 8, the large theme shape
 * and a color from the color scheme. The three actions' change bits are moved from different parts
 * of flags into the same 0x380 slot of each call.
 */
package app.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import b0.R2_2
import b0.s0_2
import com.seldatro.english.grammar.R

class ThreeSlotCard(val firstAction: OptionAction, val flags: Int, val secondAction: OptionAction, val thirdAction: LastOptionAction) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = r0.o_2.c
            val modifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), false, 3)
            val spacing = 16f
            val paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, spacing)
            val alignment = r0.b_2.p
            // The same 16 value feeds both the padding above and the column's measure policy.
            val measurePolicy = O.w_2.a(O.l_2.g(spacing), alignment, composer, 54)
            val composerImpl = composer as ComposerImpl
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = r0.a_2.d(paddedModifier, composer)
            val constructor = Q0.i_2.b
            // Inline column node: create or reuse, then apply its properties
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            e0.d_2.U(Q0.i_2.e, composer, measurePolicy)
            e0.d_2.U(Q0.i_2.d, composer, localMap)
            val setCompositeKeyHash = Q0.i_2.f
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                v3.a_2.D(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            e0.d_2.U(Q0.i_2.c, composer, materialized)
            val title = K4.a_2.F(composer, R.string.contact_us)
            val fontSize = android.support.v4.media.session.b_2.V(22)
            R2_2.b(title, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 10f, 1), 0L, fontSize, null, null, null, 0L, null, l1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130548)
            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            val horizontalPadding = 20f
            val paddedFullWidth = androidx.compose.foundation.layout.a_2.j(fullWidth, horizontalPadding, 0.0f, 2)
            val elevation = 8f
            // Each option gets 20 units of horizontal padding, an 8-unit elevation and the theme
            // shape read through LocalShapes.
            val firstModifier = H4.k_2.D(paddedFullWidth, elevation, composerImpl.consume(LocalShapes).large)
            val firstColor = composerImpl.consume(LocalColorScheme).a
            // Bits 1 to 3 of flags, shifted left by 6, land in 0x380. For example, flags = 0x4
            // gives 0x100, and with 0x36 added the call receives 0x136.
            s0_2.a(OptionLambdas.firstText, OptionLambdas.firstIcon, firstAction, firstModifier, false, null, firstColor, 0L, null, null, composer, (flags shl 6) and 0x380 or 0x36)
            // Built the same way as firstModifier, from a fresh full-width modifier rather than
            // paddedFullWidth.
            val secondModifier = H4.k_2.D(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), horizontalPadding, 0.0f, 2), elevation, composerImpl.consume(LocalShapes).large)
            val secondColor = composerImpl.consume(LocalColorScheme).a
            // Bits 4 to 6 of flags reach 0x380 by a left shift of 3; flags = 0x20 gives 0x100, so
            // the call again receives 0x136.
            s0_2.a(OptionLambdas.secondText, OptionLambdas.secondIcon, secondAction, secondModifier, false, null, secondColor, 0L, null, null, composer, (flags shl 3) and 0x380 or 0x36)
            val thirdModifier = H4.k_2.D(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), horizontalPadding, 0.0f, 2), elevation, composerImpl.consume(LocalShapes).large)
            val thirdColor = composerImpl.consume(LocalColorScheme).a
            // Bits 7 to 9 of flags already sit at 0x380 and pass unshifted.
            s0_2.a(OptionLambdas.thirdText, OptionLambdas.thirdIcon, thirdAction, thirdModifier, false, null, thirdColor, 0L, null, null, composer, flags and 0x380 or 0x36)
            // Closes the column node only after all three options, so the title and every option
            // are its children.
            composerImpl.endNode()
        }
    }
}
