package app.onboarding

import androidx.compose.runtime.MutableState
import app.paywall.PaywallHolder
import b0.k2_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ShowMessageSuspend(val state: MutableState<*>, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val hostState = state.value as k2_2
        // The message comes from a string resource through the shared context, not the state's own
        // context.
        val message = PaywallHolder.context().getString(2131886702)
        // The state must hold a k2_2 host; any other value fails the cast.
        k2_2.b(hostState, message)
    }
}
