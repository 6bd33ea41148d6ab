/*
 * Draws one string inside a composable column scope, with the layout chosen by mode. Mode 0 emits
 * its own column node padded by 8 and draws the text in the bodyLarge style with a fixed color.
 * Any other mode draws it in headlineSmall with 5 of padding, a HorizontalAlignElement and a
 * text-alignment value. Both paths skip drawing when the changed bits report no change and the
 * composer allows skipping.
 */
package app.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import b0.R2_2

class CardText(val text: String, val flags: Int, val mode: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        if (mode == 0) {
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.a_2.h(r0.o_2.c, 8f)
                val measurePolicy = O.w_2.a(O.l_2.c, r0.b_2.o, composer, 0)
                val composerImpl = composer as ComposerImpl
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = r0.a_2.d(modifier, composer)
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
                // The key hash is written only for a new node or when the remembered value
                // differs.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    v3.a_2.D(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                e0.d_2.U(Q0.i_2.c, composer, materialized)
                val color = y0.t_2.b
                val style = composerImpl.consume(LocalTypography).bodyLarge
                R2_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, flags and 0xe or 0x180, 0, 65530)
                // Closes the node opened by startReusableNode above, so the text drawn before it
                // becomes the node's child.
                composerImpl.endNode()
            }
        } else {
            // When bits 1 to 3 of changed are empty, the composer is asked about the scope: 4 if
            // it changed, 2 if not. For example, changed = 16 with an unchanged scope gives dirty
            // = 18, and 18 and 0x5b = 18, so the call skips.
            val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(columnScope)) 4 else 2) else changed
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val alignment = r0.b_2.p
                val modifier = androidx.compose.foundation.layout.a_2.h(HorizontalAlignElement(alignment), 5f)
                val style = composer.consume(LocalTypography).headlineSmall
                val textAlign = l1.i_2(3)
                R2_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style, composer, flags and 0xe, 0, 65020)
            }
        }
    }
}
