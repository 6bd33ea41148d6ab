/*
 * Composes a text entry card. A box of height fieldHeight holds a scrollable column with the text
 * field, an optional progress indicator and a paste button. Below it come a row of capture,
 * gallery and speech buttons, a length counter and a ClearTextLambda button. The field shows
 * textState.value, and its font size is shifted by cardState.fontSizeOffset. Edits, pastes and
 * taps are forwarded to small handler objects built from the launchers, clipboard, onValueChange
 * and maxLength passed in. The class keeps no state of its own beyond these constructor values.
 */
package app.imagepicker

import O.a0_2
import Z0.K_2
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.dispatch.ButtonClickAction
import app.focus.FocusLambdas
import app.paywall2.CardState
import app.text.TextLambdas
import app.ui.layout.SizeModifiers
import b0.G0_2
import b0.H2_2
import b0.M2_2
import b0.R2_2
import b0.z1_2
import kotlin.jvm.internal.Lambda
import y0.P_2

/**
 * maxLength feeds the edit handler, the paste handler and the counter. The field displays
 * textState.value, while the counter and the paste button's visibility follow text.
 */
class TextFieldCard(
    val fieldHeight: Float,
    val scrollState: ScrollState,
    val showProgress: Boolean,
    val text: String,
    val focusRequester: FocusRequester,
    val textState: MutableState<TextFieldValue>,
    val cardState: CardState,
    val maxLength: Int,
    val onValueChange: Function1<String, Unit>,
    val placeholderText: String,
    val placeholderLimit: Int,
    val clipboard: ClipboardManager,
    val context: Context,
    val photoTask: CaptureImageAction,
    val cameraPermissionLauncher: ManagedActivityResultLauncher<String, *>,
    val pickImageLauncher: ManagedActivityResultLauncher<String, *>,
    val requestImagesPermissionLauncher: ManagedActivityResultLauncher<String, *>,
    val requestStoragePermissionLauncher: ManagedActivityResultLauncher<String, *>,
    val speechLauncher: ManagedActivityResultLauncher<Intent, *>,
    val languageCode: String
) : Lambda<Unit>(3), Function3<ColumnScope, e0.m_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: ColumnScope, p1: e0.m_2, p2: Int) {
        // When the flags masked with 0x51 equal 16 and x() returns true, only L() runs and none of
        // the content below is emitted.
        if ((p2 and 0x51) == 16 && (p1 as e0.q_2).x()) {
            (p1 as e0.q_2).L()
        } else {
            // Every modifier chain below starts from base. The box gets full width (fraction 1.0)
            // and fieldHeight.
            val base = r0.o_2.c
            val fillWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
            val boxModifier = androidx.compose.foundation.layout.c_2.i(fillWidth, fieldHeight)
            val boxPolicy = O.p_2.e(r0.b_2.b, false)
            val composer = p1 as e0.q_2
            // Outer box layout node
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = r0.a_2.d(boxModifier, p1)
            val nodeFactory = Q0.i_2.b
            // Each layout node here follows the same sequence: V(), then l(nodeFactory) when
            // composer.O is true or e0() otherwise, then U with the measure policy, the locals and
            // the materialized modifier. The key hash is handed to v3.a_2.D only when O is true or
            // G() no longer equals it.
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            val setMeasurePolicy = Q0.i_2.e
            e0.d_2.U(setMeasurePolicy, p1, boxPolicy)
            val setLocals = Q0.i_2.d
            e0.d_2.U(setLocals, p1, boxLocals)
            val setKeyHash = Q0.i_2.f
            if (composer.O || composer.G() != boxKeyHash) {
                v3.a_2.D(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = Q0.i_2.c
            e0.d_2.U(setModifier, p1, boxMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Scrollable column holding the text field
            val columnModifier = SizeModifiers.scroll(base, scrollState, false, 14)
            val columnPolicy = O.w_2.a(O.l_2.c, r0.b_2.o, p1, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = r0.a_2.d(columnModifier, p1)
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            e0.d_2.U(setMeasurePolicy, p1, columnPolicy)
            e0.d_2.U(setLocals, p1, columnLocals)
            if (composer.O || composer.G() != columnKeyHash) {
                v3.a_2.D(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            e0.d_2.U(setModifier, p1, columnMaterialized)
            val value = textState.value
            val transparent = y0.t_2.h
            // Two of the field's colour slots get y0.t_2.h, and the others are passed as 0L.
            val colors = H2_2.c(0L, 0L, 0L, transparent, transparent, p1, 2147477503)
            val fieldModifier = androidx.compose.ui.focus.a_2.a(
                androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(base, 1.0f), fieldHeight),
                focusRequester
            )
            val textStateChanged = composer.f(textState)
            var focusCallback = composer.G()
            val empty = e0.l_2.a
            // The FocusLambdas built on textState is stored through b0 and reused on later passes.
            // A new one is built only when f(textState) returns true or G() returns the e0.l_2.a
            // marker.
            if (textStateChanged || focusCallback === empty) {
                focusCallback = FocusLambdas(textState, 6)
                composer.b0(focusCallback)
            }
            val focusedModifier = androidx.compose.ui.focus.a_2.b(fieldModifier, focusCallback as Function1<Any?, Unit>)
            val bodyStyle = G0_2.r(p1).i
            val baseSize1 = m1.m_2.c(G0_2.r(p1).i.a.b)
            // Font size and line height are raised by the card's extra font size
            val fontSize = android.support.v4.media.session.b_2.X(cardState.fontSizeOffset.value + baseSize1, 4294967296L)
            val baseSize2 = m1.m_2.c(G0_2.r(p1).i.a.b)
            // The line height is 1.5 times the shifted size. For example, an offset of 2 on a base
            // of 16 gives a size of 18 and a line height of 27.
            val textStyle = K_2.a(
                bodyStyle, 0L, fontSize, null, null, 0L,
                android.support.v4.media.session.b_2.U((cardState.fontSizeOffset.value + baseSize2) * 1.5), null, null, 16646141
            )
            // Edits go to TextLengthLimitLambda with maxLength, onValueChange, textState and
            // cardState, not straight to onValueChange.
            val valueChangeHandler = TextLengthLimitLambda(maxLength, onValueChange, textState, cardState, 0)
            M2_2.a(
                value, valueChangeHandler, focusedModifier, false, false, textStyle, null,
                m0.c_2.b(1019561041, p1, TextLambdas(placeholderText, cardState, placeholderLimit, 14)), null,
                null, null, null, null, false, null, null, null, false, 0, 0, null, null, colors, p1, 12582912, 0, 0
            )
            composer.p(true)
            composer.S(-1328554694)
            // The indicator is placed inside the box with r0.b_2.c alignment. S and p(false)
            // surround it whether or not showProgress is true, so the call sequence stays the same
            // either way.
            if (showProgress) {
                z1_2.a(
                    androidx.compose.foundation.layout.c_2.i(boxScope.a(base, r0.b_2.c), m1.m_2.c(G0_2.r(p1).e.a.b)),
                    0L, 0.0f, 0L, 0, p1, 0, 30
                )
            }
            composer.p(false)
            // isEmpty checks text, not textState.value, so it reflects what the caller passed for
            // this pass.
            val isEmpty = text.length == 0
            val alignedModifier = boxScope.a(base, r0.b_2.g)
            composer.S(-1328553853)
            // The paste button is only visible while the field is empty
            val visibility = if (text.length == 0) H4.k_2.D(SizeModifiers.alpha(base, 1.0f), 8, G0_2.q(p1).e) else SizeModifiers.alpha(base, 0.0f)
            composer.p(false)
            // The paste button is aligned with r0.b_2.g inside the box. The visibility modifier is
            // chained after that alignment.
            val pasteModifier = androidx.compose.foundation.a_2.b(alignedModifier.o(visibility), G0_2.o(p1).b, P_2.a)
            val buttonColors = b0.y_2.a(G0_2.o(p1).b, p1)
            // isEmpty is passed next to the alpha choice, so a hidden button also gets false here.
            // Pasted content goes through ClipboardReaderLambda with onValueChange and maxLength.
            G0_2.b(
                ClipboardReaderLambda(clipboard, onValueChange, maxLength, 0), pasteModifier, isEmpty, null, buttonColors,
                null, null, null, null, CardIcons.pasteIcon, p1, 805306368, 488
            )
            composer.p(true)
            // Action row below the field
            val centerVertically = r0.b_2.m
            val rowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
            val arrangement = O.l_2.a
            val rowPolicy = O.X_2.a(arrangement, centerVertically, p1, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = r0.a_2.d(rowModifier, p1)
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            e0.d_2.U(setMeasurePolicy, p1, rowPolicy)
            e0.d_2.U(setLocals, p1, rowLocals)
            if (composer.O || composer.G() != rowKeyHash) {
                v3.a_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            e0.d_2.U(setModifier, p1, rowMaterialized)
            val rowScope = a0_2.a
            // Camera permission and capture are handed to ButtonClickAction together with
            // photoTask and cameraPermissionLauncher.
            val captureAction = ButtonClickAction(13, context, photoTask, cameraPermissionLauncher)
            // Each action button gets this value as start padding only; the other three sides are
            // 0.
            val spacing = 10f
            G0_2.h(
                captureAction, androidx.compose.foundation.layout.a_2.l(base, spacing, 0.0f, 0.0f, 0.0f, 14), false, null, null,
                CardIcons.captureIcon, p1, 196656, 28
            )
            // The gallery handler receives both the picker and the two permission launchers.
            G0_2.h(
                GalleryPermissionLambda(context, pickImageLauncher, requestImagesPermissionLauncher, requestStoragePermissionLauncher, 0),
                androidx.compose.foundation.layout.a_2.l(base, spacing, 0.0f, 0.0f, 0.0f, 14),
                false, null, null, CardIcons.pickIcon, p1, 196656, 28
            )
            // Speech input is started with the card's languageCode and cardState.
            G0_2.h(
                SpeechLauncher(context, speechLauncher, cardState, languageCode, 0),
                androidx.compose.foundation.layout.a_2.l(base, spacing, 0.0f, 0.0f, 0.0f, 14), false,
                null, null, CardIcons.cardIcon, p1, 196656, 28
            )
            // This takes a weight of 1.0 in the row, pushing what follows toward the end.
            O.e_2.b(N4.d_2.G(rowScope, base, 1.0f), p1)
            // Character counter row
            val counterRowModifier = androidx.compose.foundation.layout.a_2.h(base, spacing)
            val counterPolicy = O.X_2.a(arrangement, centerVertically, p1, 48)
            val counterKeyHash = composer.P
            val counterLocals = composer.m()
            val counterMaterialized = r0.a_2.d(counterRowModifier, p1)
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            e0.d_2.U(setMeasurePolicy, p1, counterPolicy)
            e0.d_2.U(setLocals, p1, counterLocals)
            if (composer.O || composer.G() != counterKeyHash) {
                v3.a_2.D(counterKeyHash, composer, counterKeyHash, setKeyHash)
            }
            e0.d_2.U(setModifier, p1, counterMaterialized)
            // With 120 characters and a maxLength of 120, this reads "120 / 120".
            val counterText = "${text.length} / $maxLength"
            val counterStyle = G0_2.r(p1).i
            composer.S(-1321744585)
            // The colour switches once text.length reaches maxLength. For example, 120 of 120 uses
            // y0.t_2.f, while 119 uses the theme colour.
            val counterColor = if (text.length >= maxLength) y0.t_2.f else G0_2.o(p1).q
            composer.p(false)
            R2_2.b(counterText, null, counterColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, counterStyle, p1, 0, 0, 65530)
            // `or` evaluates both f calls on every pass, whereas `||` would skip the second one
            // whenever the first returns true.
            val callbackInputsChanged = composer.f(textState) or composer.f(onValueChange)
            var textChangeCallback = composer.G()
            if (callbackInputsChanged || textChangeCallback === empty) {
                // The ClearTextLambda is rebuilt when textState or onValueChange changes, and
                // otherwise reused from the stored slot.
                textChangeCallback = ClearTextLambda(onValueChange, textState, 0)
                composer.b0(textChangeCallback)
            }
            // This button's size comes from the same theme value as the progress indicator.
            G0_2.h(
                textChangeCallback as Function0<Unit>,
                androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.i(base, m1.m_2.c(G0_2.r(p1).e.a.b)),
                    spacing, 0.0f, 0.0f, 0.0f, 14
                ),
                false, null, null, CardIcons.textChangeIcon, p1, 196608, 28
            )
            // These two p(true) calls are the last ones and match the two nodes still open after
            // the paste button.
            composer.p(true)
            composer.p(true)
        }
    }
}
