/*
 * A tap handler that sets the shared tab index to 0, 1 or 2.
 */
package app.ui.screen

import androidx.compose.runtime.MutableIntState

class SelectTabLambda(
    val state: MutableIntState,
    val value: Int) : () -> Unit {

    override fun invoke() {
        when (value) {
            0 -> {
                state.intValue = 0
            }

            1 -> {
                state.intValue = 1
            }

            else -> {
                // Any other value, for example 5 or -1, selects tab 2.
                state.intValue = 2
            }
        }
    }
}
