/*
 * Calls one of the activity's screen methods with a stored listener and stored changed flags,
 * chosen by caseIndex: 0 to 3 map to screenOne, screenTwo, screenThree and screenFour, and any
 * other value maps to screenFive.
 */
package app.paywall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.seldatro.english.grammar.MainActivity

// Restarts one of the activity's paywall screens with the given listener.
class ScreenRestarter(
    private val activity: MainActivity,
    private val navigator: PaywallEventListener,
    private val changedFlags: Int,
    private val caseIndex: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        force: Int
    ) {
        // The stored flags get their lowest bit set and pass through updateChangedFlags before
        // they reach the screen.
        val changed = updateChangedFlags(changedFlags or 1)
        when (caseIndex) {
            0 -> activity.screenOne(navigator, composer, changed)
            1 -> activity.screenTwo(navigator, composer, changed)
            2 -> activity.screenThree(navigator, composer, changed)
            3 -> activity.screenFour(navigator, composer, changed)
            else -> activity.screenFive(navigator, composer, changed)
        }
    }
}
