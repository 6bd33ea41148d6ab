/*
 * Supplies a default value by kind: Unit for kind 0, and a new MutableIntState starting at 1 for
 * any other kind.
 */
package app.ui.screen

import androidx.compose.runtime.mutableIntStateOf

class DefaultValueProvider(val kind: Int) : () -> Any? {
    /**
     * Each call to the state branch creates a fresh state, so the shared companion instances do
     * not share state.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> Unit
            else -> mutableIntStateOf(1)
        }

    companion object {
        val unitInstance: Function0<Any?> = DefaultValueProvider(0)
        val stateInstance: Function0<Any?> = DefaultValueProvider(1)
    }
}
