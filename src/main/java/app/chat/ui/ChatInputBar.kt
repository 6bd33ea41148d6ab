/*
 * Lays out a screen column from the padding values it is handed. The column holds a message list
 * and, below it, an input row of action button, text box and send button. The constructor keeps
 * the list state, view models, card state, navigation controller and input text state; they are
 * only forwarded to MessageListContent, ActionButtonContent, SendButtonContent and the text field
 * callback. Each node is opened with V(), set up with the same four setter steps and later closed
 * by p(true). Values kept between calls are read with G() and replaced through b0 only when
 * missing or when an input changed.
 */
package app.chat.ui

import com.seldatro.english.grammar.R
import L.ValueChangeLambda
import O.Z
import O.a0_2
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.navigation.NavController
import app.paywall2.CardState
import app.paywall2.GrammarViewModel
import app.paywall2.TranslatorViewModel
import app.paywall2.WriterViewModel
import b0.B2_2
import b0.G0_2
import b0.H2_2
import b0.I1_2
import b0.J1_2
import b0.M2_2
import b0.Y2_2
import b0.Z2
import chatactions.ActionButtonContent
import chatlist.MessageListContent
import e0.N0
import e0.O0_2
import e0.e0_2

/**
 * Content of the padded screen: the message list above an input row that holds
 * an action button, the text field and the send button.
 */
class ChatInputBar(
    private val listState: LazyListState,
    private val destination: String,
    private val corrector: GrammarViewModel,
    private val translator: TranslatorViewModel,
    private val writer: WriterViewModel,
    private val cardState: CardState,
    private val context: Context,
    private val speechLauncher: e.h_2<*>,
    private val inputText: MutableState<String>,
    private val navController: NavController,
    private val styles: List<*>
) : kotlin.jvm.internal.Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * The first argument must be O.S_2 padding values, the second the composer and the third the
     * Number flags. The padding is applied to the outer column only.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val paddingValues = p1 as O.S_2
        val composer = p2 as e0.m_2
        val flags = (p3 as Number).toInt()
        // If bits 0xe of the flags are clear, bit 4 or bit 2 is added according to
        // f(paddingValues). For example, flags 16 with f false gives 18, and with f true gives 20.
        val changed = if ((flags and 0xe) == 0) flags or (if ((composer as e0.q_2).f(paddingValues)) 4 else 2) else flags
        // Worked case: 18 masked with 0x5b is 18, so x() decides whether only L() runs. 20 masks
        // to 16, so the whole layout is built.
        if ((changed and 0x5b) == 18 && (composer as e0.q_2).x()) {
            composer.L()
        } else {
            val baseModifier = r0.o_2.c
            // The padding values go on the outer column; the list, row and text box below get
            // their own fixed spacing instead.
            val modifier: Modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, paddingValues)
            val columnPolicy = O.w_2.a(O.l_2.c, r0.b_2.o, composer, 0)
            val applier = composer as e0.q_2
            val columnKeyHash = applier.P
            val columnLocals: e0_2 = applier.m()
            val modifier2: Modifier = r0.a_2.d(modifier, composer)
            val createNode = Q0.i_2.b
            applier.V()
            // The node is created with l(createNode) when O is true; otherwise e0() is called. The
            // row and the text box repeat this same check.
            if (applier.O) {
                applier.l(createNode)
            } else {
                applier.e0()
            }
            val setMeasurePolicy = Q0.i_2.e
            e0.d_2.U(setMeasurePolicy, composer, columnPolicy)
            val setLocals = Q0.i_2.d
            e0.d_2.U(setLocals, composer, columnLocals)
            val setKeyHash = Q0.i_2.f
            // The key hash is written only when O is true or G() returns something other than the
            // P read above. This avoids rewriting an unchanged hash.
            if (applier.O || applier.G() != columnKeyHash) {
                v3.a_2.D(columnKeyHash, applier, columnKeyHash, setKeyHash)
            }
            val setModifier = Q0.i_2.c
            e0.d_2.U(setModifier, composer, modifier2)

            // Message list
            val listModifier: Modifier = N4.d_2.F(O.z_2.a, baseModifier, 1.0f)
            // The same 5 is reused for the list's side spacing, the row's edges and both text box
            // spacings, so changing it moves all of them together.
            val padding = 5f
            val modifier3: Modifier = androidx.compose.foundation.layout.a_2.j(listModifier, padding, 0.0f, 2)
            // The list content gets the same destination and view models as the send button, plus
            // card state, so both sides work on the same objects.
            val listContent = MessageListContent(
                destination,
                corrector,
                translator,
                writer,
                cardState,
                5
            )
            // The list state goes to both the list call and the scroll effect below, so the effect
            // sees the same list the user scrolls.
            a.a_2.H(modifier3, listState, null, false, null, null, null, false, listContent, composer, 0)

            // The slot read by G() is compared with the `empty` sentinel. Only when it matches is
            // a new state built from the list state and handed to b0.
            var layoutInfoState = applier.G()
            val empty = e0.l_2.a
            if (layoutInfoState == empty) {
                layoutInfoState = e0.d_2.F(W.u_2(listState, 19))
                applier.b0(layoutInfoState)
            }
            // The key is field m of the state's current value, which must be a P.p_2. It is passed
            // with the effect to e0.d_2.f.
            val scrollKey = ((layoutInfoState as N0<*>).value as P.p_2).m
            val listStateChanged = applier.f(listState)
            var scrollEffect = applier.G()
            // The effect is rebuilt when f(listState) reports a change, not only when the slot is
            // empty. This keeps it bound to the current list state.
            if (listStateChanged || scrollEffect == empty) {
                scrollEffect = ListScrollEffect(listState, null)
                applier.b0(scrollEffect)
            }
            @Suppress("UNCHECKED_CAST")
            e0.d_2.f(scrollEffect as Function2<Any?, Any?, Any?>, composer, scrollKey)

            // Input row
            val rowModifier: Modifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), padding, 0.0f, padding, 10f, 2
            )
            val barColor = y0.t_2.h
            val modifier5: Modifier = androidx.compose.foundation.a_2.b(rowModifier, barColor, y0.P_2.a)
            val centerVertically = r0.b_2.m
            // The integer 54 passed here differs from the 0 used for the column policy.
            val rowPolicy: Z = O.X_2.a(O.l_2.g(4f), centerVertically, composer, 54)
            val rowKeyHash = applier.P
            val rowLocals: e0_2 = applier.m()
            val modifier6: Modifier = r0.a_2.d(modifier5, composer)
            applier.V()
            if (applier.O) {
                applier.l(createNode)
            } else {
                applier.e0()
            }
            e0.d_2.U(setMeasurePolicy, composer, rowPolicy)
            e0.d_2.U(setLocals, composer, rowLocals)
            if (applier.O || applier.G() != rowKeyHash) {
                v3.a_2.D(rowKeyHash, applier, rowKeyHash, setKeyHash)
            }
            e0.d_2.U(setModifier, composer, modifier6)
            val rowScope: a0_2 = a0_2.a
            val localContext: O0_2 = AndroidCompositionLocals_androidKt.b
            val composerImpl = composer as e0.q_2
            // The colour resource is resolved against the Context read from the composition local,
            // not the Context kept by the constructor.
            val currentContext = composerImpl.k(localContext) as Context
            val colorResources = V0.a_2.a
            val actionColors = G0_2.l(colorResources.a(currentContext, R.color.chat_button), composer, 0)
            // Elevation 8 is shared by the action button, the text box and the send button. All
            // three also read the same shape from I1_2's e.
            val elevation = 8f
            val localShapes: O0_2 = J1_2.a
            // The action button content receives the constructor's Context, the speech launcher,
            // card state and corrector. The integer passed alongside differs from the one used for
            // the send button.
            G0_2.c(
                H4.k_2.D(baseModifier, elevation, (composerImpl.k(localShapes) as I1_2).e), null, actionColors, null, null,
                m0.c_2.b(
                    1431624836,
                    composer,
                    ActionButtonContent(this.context, speechLauncher, cardState, corrector, 4)
                ),
                composer, 196608, 26
            )

            // Text field box
            val modifier7: Modifier = H4.k_2.D(
                androidx.compose.foundation.layout.a_2.i(N4.d_2.G(rowScope, baseModifier, 1.0f), padding, padding),
                elevation,
                (composerImpl.k(localShapes) as I1_2).e
            )
            // The text box is the third nested node, after the column and the row. Its p(true)
            // must come before the row's.
            val boxPolicy = O.p_2.e(r0.b_2.b, false)
            val boxKeyHash = applier.P
            val boxLocals: e0_2 = applier.m()
            val modifier8: Modifier = r0.a_2.d(modifier7, composer)
            applier.V()
            if (applier.O) {
                applier.l(createNode)
            } else {
                applier.e0()
            }
            e0.d_2.U(setMeasurePolicy, composer, boxPolicy)
            e0.d_2.U(setLocals, composer, boxLocals)
            if (applier.O || applier.G() != boxKeyHash) {
                v3.a_2.D(boxKeyHash, applier, boxKeyHash, setKeyHash)
            }
            e0.d_2.U(setModifier, composer, modifier8)
            val text = inputText.value
            val textFieldDefaults = H2_2.a
            // barColor is passed three times, so those three field colour slots match the row
            // background.
            val fieldColors: B2_2 = H2_2.c(0L, 0L, barColor, barColor, barColor, composer, 2147477439)
            val textStyle = (composerImpl.k(Z2.a) as Y2_2).i
            val fieldModifier: Modifier = H4.d_2.m(
                androidx.compose.foundation.layout.a_2.i(
                    D6.b_2.R(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 56f, 0.0f, 2
                        ),
                        D6.b_2.M(composer),
                        false,
                        14
                    ),
                    padding,
                    padding
                ),
                (composerImpl.k(localShapes) as I1_2).e
            )
            // A new ValueChangeLambda is stored only when f(inputText) reports a change or the
            // slot is empty; otherwise the stored callback is passed on.
            val inputChanged = applier.f(inputText)
            var onValueChange = applier.G()
            if (inputChanged || onValueChange == empty) {
                onValueChange = ValueChangeLambda(inputText, 7)
                applier.b0(onValueChange)
            }
            // The field shows inputText's current value and uses ChatInputLambdas.placeholder as
            // its placeholder.
            @Suppress("UNCHECKED_CAST")
            M2_2.b(
                text, onValueChange as Function1<Any?, Unit>, fieldModifier, false, false, textStyle, null,
                ChatInputLambdas.placeholder, null, null, null, null, null, false,
                null, null, null, false, 0, 0, null, null, fieldColors, composer, 12582912, 0, 0
            )
            // This p(true) matches the text box's V(). The two calls at the end match the row and
            // then the column, in reverse of the order they were opened.
            applier.p(true)

            // Send button
            val sendColors = G0_2.l(colorResources.a(composerImpl.k(localContext) as Context, R.color.chat_button), composer, 0)
            G0_2.c(
                H4.k_2.D(baseModifier, elevation, (composerImpl.k(localShapes) as I1_2).e), null, sendColors, null, null,
                m0.c_2.b(
                    -1727141573,
                    composer,
                    SendButtonContent(
                        destination,
                        corrector,
                        navController,
                        translator,
                        writer,
                        styles,
                        inputText
                    )
                ),
                composer, 196608, 26
            )
            // Moving or dropping one of these closes would leave the nodes unbalanced.
            applier.p(true)
            applier.p(true)
        }
        return Unit
    }
}
