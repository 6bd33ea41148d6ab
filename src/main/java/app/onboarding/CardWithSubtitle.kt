/*
 * Draws a card body as a column padded by 8: a title in bodyLarge, an optional subtitle in
 * headlineSmall preceded by a G0_2.g call, and a button aligned by a HorizontalAlignElement. The
 * title's change bits come from flags shifted right by 3 and the subtitle's from flags shifted
 * right by 6. Clicking the button runs a ButtonClickAction built with code 12, the title, the
 * coroutine scope and the state. The column node opened here is closed only after the button, so
 * all of these are its children.
 */
package app.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ParcelableSnapshotMutableState
import app.ui.dispatch.ButtonClickAction
import b0.G0_2
import b0.R2_2
import kotlinx.coroutines.CoroutineScope

class CardWithSubtitle(val title: String, val flags: Int, val subtitle: String?, val scope: CoroutineScope, val state: ParcelableSnapshotMutableState<*>) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = r0.o_2.c
            val modifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 8f)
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
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                v3.a_2.D(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            e0.d_2.U(Q0.i_2.c, composer, materialized)
            val color = y0.t_2.b
            val titleStyle = composerImpl.consume(LocalTypography).bodyLarge
            // Example: flags = 0x18 shifted right by 3 is 3, masked with 0xe gives 2, and with
            // 0x180 added the text receives 0x182.
            R2_2.b(title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (flags shr 3) and 0xe or 0x180, 0, 65530)
            // This group must be closed by the endReplaceGroup() call that follows, whether or not a
            // subtitle is drawn.
            composerImpl.startReplaceGroup(-217376469)
            val subtitleText = subtitle
            if (subtitleText != null) {
                // Runs only when a subtitle exists, so a null subtitle drops both this call and
                // the subtitle text.
                G0_2.g(androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 5f, 1), 0.5f, 0L, composer, 54)
                R2_2.b(subtitleText, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl.consume(LocalTypography).headlineSmall, composer, (flags shr 6) and 0xe or 0x180, 0, 65530)
            }
            composerImpl.endReplaceGroup()
            // A new action is built on each recomposition, capturing the current title, scope and
            // state.
            val onClick = ButtonClickAction(12, title, scope, state)
            // The button's size is taken from the current theme value read through LocalTypography.
            val buttonModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, m1.m_2.c(composerImpl.consume(LocalTypography).headlineLarge.a.b))
            val alignment = r0.b_2.q
            G0_2.h(onClick, buttonModifier.then(HorizontalAlignElement(alignment)), false, null, null, CardLambdas.buttonContent, composer, 196608, 28)
            // Closes the node from startReusableNode; moving it above the button would take the
            // button out of the column.
            composerImpl.endNode()
        }
    }
}
