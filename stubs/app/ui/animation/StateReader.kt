// Made-up name in the tree for Jetpack Compose's state-reading lambda (the stand-in's, see README).
package app.ui.animation

import androidx.compose.runtime.State

/** Reads [state]'s value each time it is called (kind 2, the one the tree builds). */
class StateReader(private val kind: Int, private val state: State<*>) : () -> Any? {
    override fun invoke(): Any? = state.value
}
