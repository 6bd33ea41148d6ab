/*
 * Builds the content of a result card in one of two layouts fixed by kind. Kind 0 emits one button
 * whose click runs a fresh ScreenSubmitAction. Kind 1 emits a column holding a row with a click
 * button and an answer button, the corrected answer, a row with an explanation button, the
 * explanation, and a footer with an icon and a label. Both secondary constructors fill the same
 * eight untyped slots, and invoke casts them back according to kind, so each slot's meaning
 * depends on which constructor ran. Text sizes in kind 1 add cardState.textSizeOffset to the
 * style's size.
 */
package app.chat.ui

import com.seldatro.english.grammar.R
import O.Z
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.actions.ClickAction
import app.compose.LayoutNodeHelpers
import app.paywall2.TranslatorViewModel
import app.paywall2.GrammarViewModel
import app.paywall2.WriterViewModel
import app.paywall2.CardState
import b0.G0_2
import b0.R2_2
import b0.w0_2
import com.seldatro.english.grammar.models.Style
import kotlinx.coroutines.CoroutineScope

/** Card content: the submit button of the current screen (kind 0) or the corrected answer with its explanation (kind 1). */
class ResultCard private constructor(
    val kind: Int,
    val navigator: s3.k_2,
    val corrector: GrammarViewModel,
    val source: Any?,
    val contextOrTranslator: Any,
    val controllerRef: Any,
    val answerState: Any,
    val explanationState: e0.Y_2<*>,
) : (ColumnScope, e0.m_2, Int) -> Unit {

    /**
     * Kind 0 slot mapping: source holds the screen name, contextOrTranslator the translator,
     * controllerRef the writer, answerState the style list and explanationState the input state.
     */
    constructor(
        screenName: String?,
        corrector: GrammarViewModel,
        navigator: s3.k_2,
        translator: TranslatorViewModel,
        writer: WriterViewModel,
        styles: List<*>,
        inputState: e0.Y_2<String>,
    ) : this(0, navigator, corrector, screenName, translator, writer, styles, inputState)

    /**
     * Kind 1 slot mapping: source holds the card state, contextOrTranslator the Context,
     * controllerRef the coroutine scope, and the two state slots hold the answer and explanation
     * holders.
     */
    constructor(
        cardState: CardState,
        navigator: s3.k_2,
        corrector: GrammarViewModel,
        context: Context,
        actionScope: CoroutineScope,
        answerState: ParcelableSnapshotMutableState<String?>,
        explanationState: ParcelableSnapshotMutableState<String?>,
    ) : this(1, navigator, corrector, cardState, context, actionScope, answerState, explanationState)

    override fun invoke(scope: ColumnScope, composer: e0.m_2, changed: Int) {
        // Only the constructors set kind, to 0 or 1, and any value other than 0 takes the card
        // body branch.
        when (kind) {
            0 -> {
                // The ScreenSubmitAction is rebuilt on every invoke and reads the input state only
                // when clicked, so the text sent is the one current at click time.
                G0_2.h(
                    ScreenSubmitAction(
                        source as String?,
                        corrector,
                        navigator,
                        contextOrTranslator as TranslatorViewModel,
                        controllerRef as WriterViewModel,
                        answerState as List<Style>,
                        explanationState as e0.Y_2<String>,
                    ),
                    null,
                    false,
                    null,
                    null,
                    SubmitCardLambdas.submitButtonContent,
                    composer,
                    196608,
                    30,
                )
            }

            else -> {
                val modifierCompanion = r0.o_2.c
                val columnPolicy = O.w_2.a(O.l_2.c, r0.b_2.o, composer, 0)
                // The composer is cast to e0.q_2 here, and every node block below reads and writes
                // through composerImpl.
                val composerImpl = composer as e0.q_2

                // Emits the column layout node that holds the whole card body.
                val columnKeyHash = composerImpl.P
                // The key hash and locals are captured before V is called and are written onto the
                // node afterwards, along with the measure policy and modifier; each row below
                // repeats this order.
                val columnLocals = composerImpl.m()
                val columnModifier = r0.a_2.d(modifierCompanion, composer)
                val nodeFactory = Q0.i_2.b
                composerImpl.V()
                // With O true the shared nodeFactory is passed to l, otherwise e0 is called; the
                // three rows repeat the same branch.
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                val setMeasurePolicy = Q0.i_2.e
                e0.d_2.U(setMeasurePolicy, composer, columnPolicy)
                val setLocals = Q0.i_2.d
                e0.d_2.U(setLocals, composer, columnLocals)
                val setKeyHash = Q0.i_2.f
                // updateKeyHash only runs when O is true or G() no longer equals the captured
                // hash.
                if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                    LayoutNodeHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = Q0.i_2.c
                e0.d_2.U(setModifier, composer, columnModifier)

                // Row with the action button and the answer button.
                val actionRowWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                // spaceBetween is reused by the footer row, and centerVertically by the
                // explanation row.
                val spaceBetween = O.l_2.g
                val centerVertically = r0.b_2.l
                val actionRowPolicy: Z = O.X_2.a(spaceBetween, centerVertically, composer, 6)
                val actionRowKeyHash = composerImpl.P
                val actionRowLocals = composerImpl.m()
                val actionRowModifier = r0.a_2.d(actionRowWidth, composer)
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                e0.d_2.U(setMeasurePolicy, composer, actionRowPolicy)
                e0.d_2.U(setLocals, composer, actionRowLocals)
                if (composerImpl.O || composerImpl.G() != actionRowKeyHash) {
                    LayoutNodeHelpers.updateKeyHash(actionRowKeyHash, composerImpl, actionRowKeyHash, setKeyHash)
                }
                e0.d_2.U(setModifier, composer, actionRowModifier)
                G0_2.h(
                    ClickAction(24, navigator, corrector),
                    null,
                    false,
                    null,
                    null,
                    ResultCardLambdas.actionButtonContent,
                    composer,
                    196608,
                    30,
                )
                // These casts undo the kind 1 slot mapping and are shared by the answer and
                // explanation buttons.
                val actionScope = controllerRef as CoroutineScope
                val context = contextOrTranslator as Context
                val answer = answerState as ParcelableSnapshotMutableState<String?>
                val cardState = source as CardState
                // The answer and explanation actions share context, scope, navigator and card
                // state; they differ in the state they hold and in the last argument, 0 here and 1
                // for the explanation.
                val answerAction = CardTextAction(context, actionScope, navigator, answer, cardState, 0)
                val smallPadding = 5f
                G0_2.h(
                    answerAction,
                    androidx.compose.foundation.layout.a_2.h(modifierCompanion, smallPadding),
                    false,
                    null,
                    null,
                    ResultCardLambdas.answerButtonContent,
                    composer,
                    196656,
                    28,
                )
                composerImpl.p(true)

                // A null answer shows the placeholder text instead.
                val answerText = answer.value ?: "Corrected Answer"
                val padding = 10f
                val bottomPadding = 30f
                val answerModifier = androidx.compose.foundation.layout.a_2.k(
                    modifierCompanion, padding, padding, padding, bottomPadding
                )
                // Only the answer text gets the primary color; the explanation passes 0L in the
                // same position.
                val primaryColor = G0_2.o(composer).a
                val answerStyle = G0_2.r(composer).i
                val answerBaseSize = m1.m_2.c(G0_2.r(composer).i.a.b)
                // The font size argument is the offset plus the style's size, and the line height
                // argument below is 1.5 times that sum, so a size of 16 with an offset of 2 gives
                // 18 and 27.
                val answerFontSize = android.support.v4.media.session.b_2.X(
                    cardState.textSizeOffset.value + answerBaseSize, 4294967296L
                )
                val answerLineBase = m1.m_2.c(G0_2.r(composer).i.a.b)
                // The offset state is read again for the line height and reused for the
                // explanation, which follows the same size rule.
                val textSizeOffset = cardState.textSizeOffset
                R2_2.b(
                    answerText, answerModifier, primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Z0.K_2.a(
                        answerStyle, 0L, answerFontSize, null, null, 0L,
                        android.support.v4.media.session.b_2.U((textSizeOffset.value + answerLineBase) * 1.5),
                        null, null, 16646141,
                    ),
                    composer, 0, 0, 65528,
                )
                G0_2.e(null, 1, 0L, composer, 48)

                // Row with the explanation button.
                val explanationRowWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                // Unlike the action row, this row uses O.l_2.b as its arrangement, with the same
                // vertical alignment.
                val explanationRowPolicy: Z = O.X_2.a(O.l_2.b, centerVertically, composer, 6)
                val explanationRowKeyHash = composerImpl.P
                val explanationRowLocals = composerImpl.m()
                val explanationRowModifier = r0.a_2.d(explanationRowWidth, composer)
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                e0.d_2.U(setMeasurePolicy, composer, explanationRowPolicy)
                e0.d_2.U(setLocals, composer, explanationRowLocals)
                if (composerImpl.O || composerImpl.G() != explanationRowKeyHash) {
                    LayoutNodeHelpers.updateKeyHash(explanationRowKeyHash, composerImpl, explanationRowKeyHash, setKeyHash)
                }
                e0.d_2.U(setModifier, composer, explanationRowModifier)
                // The field is typed e0.Y_2<*>, so it is cast back to the holder that the kind 1
                // constructor stored.
                val explanation = explanationState as ParcelableSnapshotMutableState<String?>
                G0_2.h(
                    CardTextAction(context, actionScope, navigator, explanation, cardState, 1),
                    androidx.compose.foundation.layout.a_2.h(modifierCompanion, smallPadding),
                    false,
                    null,
                    null,
                    ResultCardLambdas.explanationButtonContent,
                    composer,
                    196656,
                    28,
                )
                composerImpl.p(true)

                // A null explanation shows its placeholder text, as the answer does.
                val explanationText = explanation.value ?: "Explanation"
                // Uses the same 10f side and 30f last values as the answer, with 0.0f in the
                // second position.
                val explanationModifier = androidx.compose.foundation.layout.a_2.l(
                    modifierCompanion, padding, 0.0f, padding, bottomPadding, 2
                )
                val explanationStyle = G0_2.r(composer).i
                val explanationBaseSize = m1.m_2.c(G0_2.r(composer).i.a.b)
                val explanationFontSize = android.support.v4.media.session.b_2.X(
                    textSizeOffset.value + explanationBaseSize, 4294967296L
                )
                val explanationLineBase = m1.m_2.c(G0_2.r(composer).i.a.b)
                R2_2.b(
                    explanationText, explanationModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Z0.K_2.a(
                        explanationStyle, 0L, explanationFontSize, null, null, 0L,
                        android.support.v4.media.session.b_2.U((textSizeOffset.value + explanationLineBase) * 1.5),
                        null, null, 16646141,
                    ),
                    composer, 48, 0, 65532,
                )

                // Footer row with an icon and a formatted label.
                val centerAlignment = r0.b_2.m
                val footerModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, padding)
                // The footer row takes spaceBetween with centerAlignment rather than
                // centerVertically.
                val footerRowPolicy: Z = O.X_2.a(spaceBetween, centerAlignment, composer, 54)
                val footerRowKeyHash = composerImpl.P
                val footerRowLocals = composerImpl.m()
                val footerRowModifier = r0.a_2.d(footerModifier, composer)
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                e0.d_2.U(setMeasurePolicy, composer, footerRowPolicy)
                e0.d_2.U(setLocals, composer, footerRowLocals)
                if (composerImpl.O || composerImpl.G() != footerRowKeyHash) {
                    LayoutNodeHelpers.updateKeyHash(footerRowKeyHash, composerImpl, footerRowKeyHash, setKeyHash)
                }
                e0.d_2.U(setModifier, composer, footerRowModifier)
                val footerIcon = I4.d_2.H(R.drawable.ic_explanation, composer, 0)
                val iconModifier = androidx.compose.foundation.layout.c_2.i(
                    modifierCompanion, m1.m_2.c(G0_2.r(composer).h.a.b)
                )
                val footerColor = y0.t_2.c
                w0_2.a(footerIcon, "", iconModifier, footerColor, composer, 3128, 0)
                composerImpl.k(AndroidCompositionLocals_androidKt.a)
                // The label is formatted with corrector.footerLabel.value using the Context taken
                // from the composition, not the Context held in contextOrTranslator.
                val footerText = (composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context).resources
                    .getString(R.string.explanation_in, corrector.footerLabel.value)
                val footerTextStyle = G0_2.r(composer).o
                R2_2.b(
                    footerText, androidx.compose.foundation.layout.a_2.h(modifierCompanion, smallPadding), footerColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerTextStyle,
                    composer, 432, 0, 65528,
                )
                // This branch calls V four times, once for the column and once for each of its
                // three rows, and calls p(true) four times: after each row's children and twice
                // here at the end.
                composerImpl.p(true)
                composerImpl.p(true)
            }
        }
    }
}
