/*
 * Sets the held boolean state to false when invoked, whatever mode it was built with.
 */
package app.onboarding

import androidx.compose.runtime.ParcelableSnapshotMutableState

class ResetFlagLambda(val state: ParcelableSnapshotMutableState<Boolean>, val mode: Int) : () -> Unit {
    override fun invoke() {
        if (mode == 0) { state.value = false } else { state.value = false }
    }
}
