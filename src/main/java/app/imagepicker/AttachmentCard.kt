/*
 * Builds a card body as a column holding a row of two buttons followed by the text, whose size
 * tracks cardState.textSizeOffset. The close button reaches onClick through a wrapper that is
 * rebuilt only when onClick changes or G() yields e0.l_2.a. The second button gets an L_2 handler
 * built from the context, text, coroutine scope and pendingState. The column and the row each open
 * with V() and end with p(true), and the row ends before the text is emitted.
 */
package app.imagepicker

import I.L_2
import O.Z
import Z0.K_2
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.paywall2.CardState
import b0.G0_2
import b0.R2_2
import b0.Y2_2
import b0.Z2
import b0.c1_2
import b0.k2_2
import e0.O0_2
import e0.e0_2
import kotlinx.coroutines.CoroutineScope

/**
 * flags is used only for the text call, where (flags shr 3) and 0xe keeps original bits 4 to 6
 * shifted down by three. For example, flags 48 gives 6 and flags 8 gives 0.
 */
class AttachmentCard(
    val text: String,
    val cardState: CardState,
    val flags: Int,
    val onClick: () -> Unit,
    val context: Context,
    val coroutineScope: CoroutineScope,
    val pendingState: MutableState<k2_2>
) : (ColumnScope, e0.m_2, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composable: e0.m_2, changed: Int) {
        // Same bit test as in ActionButtonRow: the masked value must be exactly 16 before x() is
        // asked. The ColumnScope argument is never used.
        if ((changed and 0x51) == 16 && (composable as e0.q_2).x()) {
            (composable as e0.q_2).L()
        } else {
            val baseModifier = r0.o_2.c

            // Column node
            val columnPolicy = O.w_2.a(O.l_2.c, r0.b_2.o, composable, 0)
            val composerImpl = composable as e0.q_2
            val columnHash = composerImpl.P
            val columnLocals: e0_2 = composerImpl.m()
            val columnModifier: Modifier = r0.a_2.d(baseModifier, composable)
            val constructor = Q0.i_2.b
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.e0()
            }
            val setMeasurePolicy = Q0.i_2.e
            e0.d_2.U(setMeasurePolicy, composable, columnPolicy)
            val setLocals = Q0.i_2.d
            e0.d_2.U(setLocals, composable, columnLocals)
            val setHash = Q0.i_2.f
            // v3.a_2.D runs only when O is true or G() differs from the hash read from P before
            // V().
            if (composerImpl.O || composerImpl.G() != columnHash) {
                v3.a_2.D(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier = Q0.i_2.c
            e0.d_2.U(setModifier, composable, columnModifier)

            // Row node with the two buttons
            val rowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
            // The row takes its own policy from O.l_2.g and r0.b_2.l and reuses the column's
            // constructor and setters.
            val rowPolicy: Z = O.X_2.a(O.l_2.g, r0.b_2.l, composable, 6)
            val rowHash = composerImpl.P
            val rowLocals: e0_2 = composerImpl.m()
            val rowMaterialized: Modifier = r0.a_2.d(rowModifier, composable)
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.e0()
            }
            e0.d_2.U(setMeasurePolicy, composable, rowPolicy)
            e0.d_2.U(setLocals, composable, rowLocals)
            if (composerImpl.O || composerImpl.G() != rowHash) {
                v3.a_2.D(rowHash, composerImpl, rowHash, setHash)
            }
            e0.d_2.U(setModifier, composable, rowMaterialized)

            val onClick = this.onClick
            val clickChanged = composerImpl.f(onClick)
            var closeAction = composerImpl.G()
            // If f(onClick) reports no change and G() does not return e0.l_2.a, the value from G()
            // is passed on as is instead of a new c1_2.
            if (clickChanged || closeAction === e0.l_2.a) {
                closeAction = c1_2(3, onClick)
                composerImpl.b0(closeAction)
            }
            @Suppress("UNCHECKED_CAST")
            G0_2.h(
                closeAction as () -> Unit, null, false, null, null,
                ComposableSingletons_ImagePickerActivityKt.closeButtonContent, composable, 196608, 30
            )
            // Unlike closeAction, this L_2 handler is constructed on every invoke, capturing the
            // current context, text, scope and pendingState.
            G0_2.h(
                L_2(context, text, coroutineScope, pendingState, 5),
                androidx.compose.foundation.layout.a_2.h(baseModifier, 5f), false, null, null,
                ComposableSingletons_ImagePickerActivityKt.textActionContent, composable, 196656, 28
            )
            // Balances the row's V(), so the text call below falls inside the column only.
            composerImpl.p(true)

            // Text sized by the base style plus the configured offset
            val padding = 10f
            val textModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, padding, padding, padding, 30f)
            val typography: O0_2 = Z2.a
            val baseStyle: K_2 = (composerImpl.k(typography) as Y2_2).i
            val baseFontSize = m1.m_2.c((composerImpl.k(typography) as Y2_2).i.a.b)
            // The base size plus the offset: a base of 16 from m1.m_2.c and an offset of 2 give
            // 18, which is passed to X together with the constant.
            val fontSize = android.support.v4.media.session.b_2.X(cardState.textSizeOffset.value + baseFontSize, 4294967296L)
            val lineBaseFontSize = m1.m_2.c((composerImpl.k(typography) as Y2_2).i.a.b)
            R2_2.b(
                text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                K_2.a(
                    baseStyle, 0L, fontSize, null, null, 0L,
                    android.support.v4.media.session.b_2.U((cardState.textSizeOffset.value + lineBaseFontSize) * 1.3),
                    null, null, 16646141
                ),
                composable,
                flags shr 3 and 0xe,
                0,
                65532
            )
            // Balances the column's V(), ending the card body.
            composerImpl.p(true)
        }
    }
}
