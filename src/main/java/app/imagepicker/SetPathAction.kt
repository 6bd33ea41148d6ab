/*
 * Writes each received string into the shared AppState.path; the companion holds instances with
 * kind 0 and 1.
 */
package app.imagepicker

import appstate.AppState

class SetPathAction(private val kind: Int) : (String) -> Unit {
    override fun invoke(it: String) { AppState.path = it }

    companion object {
        val pathSetter = SetPathAction(0)
        val pathSetterAlt = SetPathAction(1)
    }
}
