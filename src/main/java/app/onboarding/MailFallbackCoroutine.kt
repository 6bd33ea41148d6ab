package app.onboarding

import android.content.Context
import app.paywall2.CardState
import com.seldatro.english.grammar.R
import kotlinx.coroutines.CoroutineScope

internal class MailFallbackCoroutine(
    private val viewModel: CardState,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    /** Shows a snackbar after the mail chooser could not be opened. */
    public override suspend fun invoke(scope: CoroutineScope) {
        val host = viewModel.stage.value
        // The string is resolved when the coroutine runs, so it follows the context's current
        // resources.
        host.showSnackbar(context.getString(R.string.please_try_another_way))
    }
}
