package app.onboarding

import androidx.compose.runtime.ParcelableSnapshotMutableState
import app.paywall.PaywallHolder
import b0.k2_2

class ShowMessageSuspend(val state: ParcelableSnapshotMutableState<*>) {
    suspend fun invoke() {
        val hostState = state.value as k2_2
        // The message comes from a string resource through the shared context, not the state's own
        // context.
        val message = PaywallHolder.context().getString(2131886702)
        // The state must hold a k2_2 host; any other value fails the cast.
        k2_2.b(hostState, message)
    }
}
