package app.share.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.paywall2.CardState
import com.seldatro.english.grammar.R
import kotlinx.coroutines.launch

/**
 * A share button's action: sends the app's store link as text, kind 1 to WhatsApp, kind 2 to
 * Telegram, any other kind through the system's share sheet.
 */
class ShareActionLambda(
    private val state: CardState,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    /**
     * Same object, with the context taken first.
     */
    constructor(context: Context, state: CardState, kind: Int) : this(state, context, kind)

    override fun invoke() {
        // Built from the running package name, so the link always names this app's own listing.
        val link = "https://play.google.com/store/apps/details?id=" + context.packageName
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text, link))
        // With setPackage, startActivity throws ActivityNotFoundException when that app is
        // missing; the catch below turns this into a snackbar.
        try {
            when (kind) {
                // setPackage changes [send] itself; each call builds a new Intent.
                1 -> context.startActivity(send.setPackage("com.whatsapp"))
                2 -> context.startActivity(send.setPackage("org.telegram.messenger"))
                else -> context.startActivity(Intent.createChooser(send, null))
            }
        } catch (e: ActivityNotFoundException) {
            // The target app is not installed.
            state.viewModelScope.launch { state.hostState.value.showSnackbar(context.getString(R.string.please_try_another_way)) }
        }
    }
}
