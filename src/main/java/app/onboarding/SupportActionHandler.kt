/*
 * Handles taps on the support options by starting an outside activity chosen by kind. Kind 0 and
 * any kind above 2 open a mail chooser with a preset recipient, subject and body. Kind 1 opens the
 * WhatsApp link and kind 2 the Telegram link, both read from the card state's supportLinks. When
 * no activity handles the intent, the ActivityNotFoundException is caught and a coroutine on the
 * main dispatcher shows a message through the card state.
 */
package app.onboarding

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.chat.ui.showFirstMessageCoroutine
import app.chat.ui.showSecondMessageCoroutine
import app.chat.ui.showThirdMessageCoroutine
import app.paywall2.CardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SupportActionHandler(
    private val context: Context,
    private val viewModel: CardState,
    private val kind: Int,
) : Function0<Unit> {
    /**
     * Takes the same three values with viewModel first and forwards them in the primary order, so
     * both constructors build the same handler.
     */
    constructor(viewModel: CardState, context: Context, kind: Int) : this(context, viewModel, kind)

    public override operator fun invoke() {
        when (this.kind) {
            0 -> {
                val sideEffect = Intent(Intent.ACTION_SENDTO).apply {
                    // Pairing the mailto: data with ACTION_SENDTO limits the chooser to mail apps,
                    // and EXTRA_EMAIL takes its recipients as an array.
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@app.example"))
                    putExtra(Intent.EXTRA_SUBJECT, "About FIXY Android")
                    putExtra(Intent.EXTRA_TEXT, "Houston we have a problem!\n\n")
                }
                try {
                    context.startActivity(Intent.createChooser(sideEffect, "Send mail..."))
                } catch (e: ActivityNotFoundException) {
                    // MailFallbackCoroutine shows the please_try_another_way string in a snackbar
                    // on the card state's stage.
                    CoroutineScope(Dispatchers.Main).launch(block = MailFallbackCoroutine(viewModel, context))
                }
            }
            1 -> {
                val url = viewModel.supportLinks.value.whatsapp
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    CoroutineScope(Dispatchers.Main).launch { showFirstMessageCoroutine(viewModel, context) }
                }
            }
            2 -> {
                val url = viewModel.supportLinks.value.telegram
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    CoroutineScope(Dispatchers.Main).launch { showSecondMessageCoroutine(viewModel, context) }
                }
            }
            else -> {
                // The intent matches kind 0, but a failure here runs showThirdMessageCoroutine
                // instead of MailFallbackCoroutine.
                val sideEffect = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@app.example"))
                    putExtra(Intent.EXTRA_SUBJECT, "About FIXY Android")
                    putExtra(Intent.EXTRA_TEXT, "Houston we have a problem!\n\n")
                }
                try {
                    context.startActivity(Intent.createChooser(sideEffect, "Send mail..."))
                } catch (e: ActivityNotFoundException) {
                    CoroutineScope(Dispatchers.Main).launch { showThirdMessageCoroutine(viewModel, context) }
                }
            }
        }
    }
}
