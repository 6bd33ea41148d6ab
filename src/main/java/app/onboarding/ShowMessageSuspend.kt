package app.onboarding

import androidx.compose.runtime.MutableState
import app.paywall.PaywallHolder
import androidx.compose.material3.SnackbarHostState
import com.seldatro.english.grammar.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ShowMessageSuspend(val state: MutableState<*>, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val hostState = state.value as SnackbarHostState
        // The message comes from a string resource through the shared context, not the state's own
        // context.
        val message = PaywallHolder.context().getString(R.string.answer_copied)
        // The state must hold a snackbar host; any other value fails the cast.
        hostState.showSnackbar(message)
    }
}
