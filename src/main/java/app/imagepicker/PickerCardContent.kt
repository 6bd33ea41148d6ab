/*
 * Builds one card body directly through the composer. A fixed-height box holds a scrollable text
 * field, an optional progress indicator and a paste button. A row follows with camera, gallery and
 * speech buttons, and a nested counter with a clear button. The field shows textState, while the
 * counter and the paste button read currentText. Clicks go to lambda objects built here from the
 * launchers, context and cardState.
 */
package app.imagepicker

import J.F0_2
import O.Z
import O.a0_2
import R0.b1_2
import Z0.K_2
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import b0.B2_2
import b0.G0_2
import b0.H2_2
import b0.M2_2
import b0.R2_2
import b0.z1_2
import app.paywall2.CardState
import e0.Y_2
import e0.e0_2
import focus.FocusChangeLambda
import permissions.CameraPermissionLambda
import placeholders.HintPlaceholder
import y0.P_2

class PickerCardContent(
    val scrollState: F0_2,
    val showProgress: Boolean,
    val currentText: String,
    val containerColor: Long,
    val cardState: CardState,
    val textState: Y_2<g1.z_2>,
    val focusRequester: b1_2?,
    val maxLength: Int,
    val onTextChange: (String) -> Unit,
    val showHint: Boolean,
    val hint: String,
    val clipboardManager: ClipboardManager,
    val context: Context,
    val cameraAction: CaptureImageAction,
    val cameraPermissionLauncher: e.h_2<String>,
    val pickImageLauncher: e.h_2<String>,
    val requestImagesPermissionLauncher: e.h_2<String>,
    val requestStoragePermissionLauncher: e.h_2<String>,
    val speechLauncher: e.h_2<android.content.Intent>,
    val languageCode: String,
) : (ColumnScope, e0.m_2, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: e0.m_2, changed: Int) {
        // invoke either calls L() and builds nothing, or builds the whole card; it takes the first
        // branch only when the 0x51 bits of changed equal 16 and x() returns true.
        if ((changed and 0x51) == 16 && (composer as e0.q_2).x()) {
            (composer as e0.q_2).L()
        } else {
            // base starts every modifier chain below; the box and the text field both use
            // fieldHeight, so they share the 250f height.
            val base = r0.o_2.c
            val fullWidth: Modifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
            val fieldHeight = 250f
            val boxModifier: Modifier = androidx.compose.foundation.layout.c_2.i(fullWidth, fieldHeight)
            val boxPolicy: O0.G_2 = O.p_2.e(r0.b_2.b, false)
            val composerImpl = composer as e0.q_2
            // Every group in invoke follows this order: key from P, locals from m(), materialized
            // modifier, V(), then l(nodeFactory) when O is true or e0() otherwise, then the policy
            // and locals through U, D only when O is true or G() differs from the key, and the
            // modifier last.
            val boxKey = composerImpl.P
            val boxLocals: e0_2 = composerImpl.m()
            val boxMaterialized: Modifier = r0.a_2.d(boxModifier, composer)
            val nodeFactory: Q0.n_2 = Q0.i_2.b
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.e0()
            }
            // The setters and nodeFactory are read once here and reused by the column, row and
            // counter groups.
            val setMeasurePolicy: Q0.h_2 = Q0.i_2.e
            e0.d_2.U(setMeasurePolicy, composer, boxPolicy)
            val setLocals: Q0.h_2 = Q0.i_2.d
            e0.d_2.U(setLocals, composer, boxLocals)
            val setKeyHash: Q0.h_2 = Q0.i_2.f
            if (composerImpl.O || composerImpl.G() != boxKey) {
                v3.a_2.D(boxKey, composerImpl, boxKey, setKeyHash)
            }
            val setModifier: Q0.h_2 = Q0.i_2.c
            e0.d_2.U(setModifier, composer, boxMaterialized)
            // boxScope.a is applied later with r0.b_2.c for the progress indicator and r0.b_2.g
            // for the paste button; both calls come after the column is closed, so they belong to
            // the box.
            val boxScope = androidx.compose.foundation.layout.b_2.a

            // scrollable column holding the text field
            val columnModifier: Modifier = D6.b_2.R(base, scrollState, false, 14)
            val columnPolicy: O.y_2 = O.w_2.a(O.l_2.c, r0.b_2.o, composer, 0)
            val columnKey = composerImpl.P
            val columnLocals: e0_2 = composerImpl.m()
            val columnMaterialized: Modifier = r0.a_2.d(columnModifier, composer)
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.e0()
            }
            e0.d_2.U(setMeasurePolicy, composer, columnPolicy)
            e0.d_2.U(setLocals, composer, columnLocals)
            if (composerImpl.O || composerImpl.G() != columnKey) {
                v3.a_2.D(columnKey, composerImpl, columnKey, setKeyHash)
            }
            e0.d_2.U(setModifier, composer, columnMaterialized)
            // The field reads textState.value while the counter reads currentText, so the two can
            // differ until textState is updated.
            val value = textState.value
            val transparent = y0.t_2.h
            // containerColor fills the first two color arguments, 0L the third and transparent the
            // fourth and fifth.
            val colors: B2_2 = H2_2.c(containerColor, containerColor, 0L, transparent, transparent, composer, 2147477455)
            val fieldModifier: Modifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.c(base, 1.0f), fieldHeight
            )
            val focusedModifier: Modifier =
                androidx.compose.ui.focus.a_2.b(fieldModifier, FocusChangeLambda(27, cardState, focusRequester))
            val bodyStyle: K_2 = G0_2.r(composer).i
            // Font size is cardState.fontSize.value plus the body style value; line height is the
            // same sum times 1.5, so a style value of 16 and a fontSize of 4 give 20 and 30.
            // baseFontSize and lineBaseSize read the same expression, so both sums match.
            val baseFontSize = m1.m_2.c(G0_2.r(composer).i.a.b)
            val fontSize = android.support.v4.media.session.b_2.X(cardState.fontSize.value + baseFontSize, 4294967296L)
            val lineBaseSize = m1.m_2.c(G0_2.r(composer).i.a.b)
            val textStyle: K_2 = K_2.a(
                bodyStyle, 0L, fontSize, null, null, 0L,
                android.support.v4.media.session.b_2.U((cardState.fontSize.value + lineBaseSize) * 1.5), null, null, 16646141
            )
            // Edits do not reach onTextChange directly; they go through TextLengthLimitLambda,
            // built with maxLength, textState and cardState.
            val onValueChange = TextLengthLimitLambda(maxLength, onTextChange, textState, cardState, 1)
            M2_2.a(
                value, onValueChange, focusedModifier, false, false, textStyle, null,
                m0.c_2.b(-1551687161, composer, HintPlaceholder(cardState, showHint, hint)), null,
                null, null, null, null, false, null, null, null, false, 0, 0, null, null, colors, composer, 12582912, 0, 0
            )
            // This p(true) closes the column, so the indicator and paste button that follow sit in
            // the box.
            composerImpl.p(true)
            // The S and p(false) pair runs whether or not showProgress is true; only the z1_2.a
            // call inside is skipped.
            composerImpl.S(-1160918895)
            if (showProgress) {
                // The indicator size reuses the style value from G0_2.r(composer).e that also
                // sizes the clear button.
                z1_2.a(
                    androidx.compose.foundation.layout.c_2.i(
                        boxScope.a(base, r0.b_2.c), m1.m_2.c(G0_2.r(composer).e.a.b)
                    ), 0L, 0.0f, 0L, 0, composer, 0, 30
                )
            }
            composerImpl.p(false)
            val text = currentText
            // isEmpty is true only for a zero-length currentText and is passed as the third
            // argument of the paste call.
            val isEmpty = text.length == 0
            val pasteAlignment: Modifier = boxScope.a(base, r0.b_2.g)
            composerImpl.S(-1160918054)
            // Empty text gets 1.0f plus the H4.k_2.D decoration with 8; any text gets 0.0f and no
            // decoration.
            val pasteDecoration: Modifier = if (text.length == 0) {
                H4.k_2.D(D6.b_2.h(base, 1.0f), 8, G0_2.q(composer).e)
            } else {
                D6.b_2.h(base, 0.0f)
            }
            composerImpl.p(false)
            val pasteModifier: Modifier =
                androidx.compose.foundation.a_2.b(pasteAlignment.o(pasteDecoration), G0_2.o(composer).b, P_2.a)
            val pasteColors: b0.x_2 = b0.y_2.a(G0_2.o(composer).b, composer)
            // The paste click goes to ClipboardReaderLambda, which gets clipboardManager,
            // onTextChange and maxLength but not textState.
            G0_2.b(
                ClipboardReaderLambda(clipboardManager, onTextChange, maxLength, 1), pasteModifier, isEmpty, null,
                pasteColors, null, null, null, null, PickerCardComposables.pasteButtonContent, composer, 805306368, 488
            )
            // Closes the box, so the row opened next is not nested in it.
            composerImpl.p(true)

            // action buttons row
            val centerVertically: r0.i_2 = r0.b_2.m
            val rowModifier: Modifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
            val arrangement: O.d_2 = O.l_2.a
            val rowPolicy: Z = O.X_2.a(arrangement, centerVertically, composer, 48)
            val rowKey = composerImpl.P
            val rowLocals: e0_2 = composerImpl.m()
            val rowMaterialized: Modifier = r0.a_2.d(rowModifier, composer)
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.e0()
            }
            e0.d_2.U(setMeasurePolicy, composer, rowPolicy)
            e0.d_2.U(setLocals, composer, rowLocals)
            if (composerImpl.O || composerImpl.G() != rowKey) {
                v3.a_2.D(rowKey, composerImpl, rowKey, setKeyHash)
            }
            e0.d_2.U(setModifier, composer, rowMaterialized)
            val rowScope = a0_2.a
            // The camera button does not call cameraAction itself; CameraPermissionLambda receives
            // it with context and cameraPermissionLauncher.
            val cameraClick = CameraPermissionLambda(14, context, cameraAction, cameraPermissionLauncher)
            // spacing is the only non-zero padding argument for each of the three buttons and also
            // pads the counter group.
            val spacing = 10f
            G0_2.h(
                cameraClick, androidx.compose.foundation.layout.a_2.l(base, spacing, 0.0f, 0.0f, 0.0f, 14), false,
                null, null, PickerCardComposables.cameraIcon, composer, 196656, 28
            )
            // The gallery click goes to GalleryPermissionLambda, which receives pickImageLauncher
            // and both permission request launchers.
            G0_2.h(
                GalleryPermissionLambda(
                    context, pickImageLauncher, requestImagesPermissionLauncher, requestStoragePermissionLauncher, 1
                ),
                androidx.compose.foundation.layout.a_2.l(base, spacing, 0.0f, 0.0f, 0.0f, 14), false,
                null, null, PickerCardComposables.galleryIcon, composer, 196656, 28
            )
            // The speech click gets languageCode and cardState along with speechLauncher.
            G0_2.h(
                SpeechLauncher(context, speechLauncher, cardState, languageCode, 1),
                androidx.compose.foundation.layout.a_2.l(base, spacing, 0.0f, 0.0f, 0.0f, 14), false,
                null, null, PickerCardComposables.speechIcon, composer, 196656, 28
            )
            O.e_2.b(N4.d_2.G(rowScope, base, 1.0f), composer)

            // character counter and clear button
            val counterModifier: Modifier = androidx.compose.foundation.layout.a_2.h(base, spacing)
            val counterPolicy: Z = O.X_2.a(arrangement, centerVertically, composer, 48)
            val counterKey = composerImpl.P
            val counterLocals: e0_2 = composerImpl.m()
            val counterMaterialized: Modifier = r0.a_2.d(counterModifier, composer)
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.e0()
            }
            e0.d_2.U(setMeasurePolicy, composer, counterPolicy)
            e0.d_2.U(setLocals, composer, counterLocals)
            if (composerImpl.O || composerImpl.G() != counterKey) {
                v3.a_2.D(counterKey, composerImpl, counterKey, setKeyHash)
            }
            e0.d_2.U(setModifier, composer, counterMaterialized)
            // With 12 characters and maxLength 500 this shows "12 / 500".
            val counterText = "${text.length} / $maxLength"
            val counterStyle: K_2 = G0_2.r(composer).i
            composerImpl.S(824362510)
            // Reaching maxLength already switches to y0.t_2.f, so 500 of 500 uses it; below that
            // the color from G0_2.o(composer).q is used.
            val counterColor = if (text.length >= maxLength) y0.t_2.f else G0_2.o(composer).q
            composerImpl.p(false)
            R2_2.b(
                counterText, null, counterColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                counterStyle, composer, 0, 0, 65530
            )
            // Both f calls always run because or does not short-circuit; a new ClearTextLambda is
            // built and stored through b0 only when either returns true or G() returns e0.l_2.a,
            // otherwise the stored one is reused.
            val invalid = composerImpl.f(textState) or composerImpl.f(onTextChange)
            var clearClick = composerImpl.G()
            if (invalid || clearClick == e0.l_2.a) {
                clearClick = ClearTextLambda(onTextChange, textState, 1)
                composerImpl.b0(clearClick)
            }
            // The cast is unchecked because G() returns the stored value untyped.
            @Suppress("UNCHECKED_CAST")
            G0_2.h(
                clearClick as () -> Unit,
                androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.i(base, m1.m_2.c(G0_2.r(composer).e.a.b)),
                    spacing, 0.0f, 0.0f, 0.0f, 14
                ), false, null, null, PickerCardComposables.clearIcon, composer, 196608, 28
            )
            // These two calls close the counter first, then the row that contains it.
            composerImpl.p(true)
            composerImpl.p(true)
        }
    }
}
