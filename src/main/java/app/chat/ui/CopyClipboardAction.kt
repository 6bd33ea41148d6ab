/*
 * Click handler that copies the current answer text to the system clipboard. It then launches the
 * matching snackbar coroutine in the given scope and reports the action to PurchaseManager with
 * the nav controller. The kind only picks the clip label and which snackbar function runs. The
 * copy runs synchronously before the launch, so the snackbar appears only after the clip is set.
 */
package app.chat.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.paywall.PurchaseManager
import app.paywall2.CardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Copies the text held in [answerState] to the clipboard, shows a
 * confirmation snackbar and reports the action to [PurchaseManager].
 *
 * kind == 0 → "correctAnswer" label
 * any other kind → "explanationAnswer" label
 */
class CopyClipboardAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val answerState: MutableState<String?>,
    private val viewModel: CardState,
    private val kind: Int
) : (() -> Unit) {
    override fun invoke() {
        when (kind) {
            0 -> {
                val cm = context.getSystemService("clipboard") as ClipboardManager
                // On a null value, toString gives the text "null", so an empty answer state copies
                // that word rather than nothing.
                val clip = ClipData.newPlainText("correctAnswer", answerState.value.toString())
                cm.setPrimaryClip(clip)
                scope.launch { copyAnswerCoroutine(viewModel, context) }
                PurchaseManager.onAction(navController)
            }
            else -> {
                val cm = context.getSystemService("clipboard") as ClipboardManager
                val clip = ClipData.newPlainText("explanationAnswer", answerState.value.toString())
                cm.setPrimaryClip(clip)
                scope.launch { copyExplanationCoroutine(viewModel, context) }
                PurchaseManager.onAction(navController)
            }
        }
    }
}
