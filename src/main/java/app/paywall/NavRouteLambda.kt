/*
 * Supplies the body for one navigation destination. Each instance is bound to a route index when
 * it is built, and when the navigation host composes it, it dispatches to one of the activity's
 * screens, passing the activity's view models or its startDestination value.
 */
package app.paywall

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.seldatro.english.grammar.MainActivity

// Content of a navigation route; routeIndex picks the screen to show.
class NavRouteLambda(
    private val activity: MainActivity,
    private val routeIndex: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        target: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Indexes 0 to 2 pair the main view model with one feature view model each. Indexes 3 to 7
        // reach the screen methods out of name order: 4 goes to screenThree and 7 to screenTwo.
        // Index 8 is settings, and any other value, negatives included, falls through to the
        // privacy screen.
        when (routeIndex) {
            0 -> MainScreenOne(activity.mainViewModel, activity.correctorViewModel, composer, 72)
            1 -> MainScreenTwo(activity.mainViewModel, activity.translateViewModel, composer, 72)
            2 -> MainScreenThree(activity.mainViewModel, activity.writerViewModel, composer, 72)
            3 -> activity.screenOne(activity.startDestination, composer, 72)
            4 -> activity.screenThree(activity.startDestination, composer, 72)
            5 -> activity.screenFour(activity.startDestination, composer, 72)
            6 -> activity.screenFive(activity.startDestination, composer, 72)
            7 -> activity.screenTwo(activity.startDestination, composer, 72)
            8 -> SettingsScreen(activity.mainViewModel, composer, 8)
            else -> PrivacyScreen(activity.mainViewModel, composer, 8)
        }
    }
}
