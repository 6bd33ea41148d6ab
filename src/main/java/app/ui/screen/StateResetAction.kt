package app.ui.screen

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import runtime.IntStateHolder

class StateResetAction(
    val state: IntStateHolder,
    val value: Int) : () -> Unit {

    override fun invoke() {
        // Values 0 and 1 are written as given; any other value writes 2.
        when (value) {
            0 -> {
                (this.state as ParcelableSnapshotMutableIntState).j(0)
            }

            1 -> {
                (this.state as ParcelableSnapshotMutableIntState).j(1)
            }

            else -> {
                (this.state as ParcelableSnapshotMutableIntState).j(2)
            }
        }
    }
}
