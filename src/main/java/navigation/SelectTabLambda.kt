package navigation

import androidx.compose.runtime.MutableIntState

/** Selects the bottom bar item at index. */
class SelectTabLambda(private val tabState: MutableIntState, private val index: Int) : () -> Unit {
    override fun invoke() {
        tabState.intValue = index
    }
}
