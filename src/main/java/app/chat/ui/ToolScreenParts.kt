package app.chat.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.res.painterResource
import com.seldatro.english.grammar.R

/** The corrector's scroll-up button. */
object GrammarComposables {
    /**
     * Each tool has its own arrow instance, so changing one leaves the other two screens as they
     * are.
     */
    @JvmField
    val iconButtonContent = IconComposables.ARROWUP_ICON_1
}

/** The translator's scroll-up button. */
object TranslatorComposables {
    @JvmField
    val iconButtonContent = IconComposables.ARROWUP_ICON_2
}

/** The writer's scroll-up button. */
object WriterComposables {
    @JvmField
    val iconButtonContent = IconComposables.ARROWUP_ICON
}

/** The chat screen's submit button. */
object SubmitCardLambdas {
    @JvmField
    val submitButtonContent = IconComposables.INPUT_CARD_SEND_ICON
}

/** The answer card's buttons: more (the tool's chat), copy the answer, copy the explanation. */
object ResultCardLambdas {
    @JvmField
    val actionButtonContent = IconComposables.MESSAGE_ICON
    /**
     * Both copy buttons draw the same icon. Only the content description tells them apart for
     * accessibility services.
     */
    @JvmField
    val answerButtonContent: (Composer, Int) -> Unit = { _, _ -> Icon(painterResource(R.drawable.copy_icon), "Copy answer") }
    /**
     * Keep this description distinct from the answer button's, or screen readers announce both
     * buttons alike.
     */
    @JvmField
    val explanationButtonContent: (Composer, Int) -> Unit = { _, _ -> Icon(painterResource(R.drawable.copy_icon), "Copy explanation") }
}

/** Copies the answer (0) or the explanation (1) of the answer card. */
typealias CardTextAction = CopyClipboardAction

/** The translator's scroll-up: back to the top of the screen. */
suspend fun pagerCoroutine(pager: ScrollState) = refreshCoroutine(pager)

/** The chat screen's field placeholder. */
object ChatInputLambdas {
    @JvmField
    val placeholder = IconComposables.INPUT_CARD_TEXT
}

/** The chat screen's send card: ResultCard's kind 0, which submits by the destination. */
typealias SendButtonContent = ResultCard
