/*
 * Click action that sets the writer's selected mode. Any mode other than 0 or 1, such as 5,
 * selects 2, so the stored mode stays within 0 to 2.
 */
package app.chat.ui

import viewmodel.WriterViewModel

class SelectModeAction(private val state: WriterViewModel, private val mode: Int) : () -> Unit {
    override fun invoke() {
                                            when (mode) {
                                                0 -> state.selectedMode.setValue(0)
                                                1 -> state.selectedMode.setValue(1)
                                                else -> state.selectedMode.setValue(2)
                                            }
                                        }
}
