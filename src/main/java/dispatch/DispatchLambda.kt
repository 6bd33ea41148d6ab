/*
 * Registers six composable routes on a NavGraphBuilder. Each route draws a lambda object chosen by
 * a kind number; the two main routes also get the nav controller.
 */
package dispatch

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.paywall.NavRouteLambda
import app.paywall.ScreenContentLambda
import com.seldatro.english.grammar.MainActivity

/**
 * Builds the navigation graph (kind 25): the main flow first (the start), the tool screens by
 * target, settings, and the paywalls.
 */
class DispatchLambda(private val kind: Int, private val activity: Any?, private val navController: Any?) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // A non-MainActivity fails this cast before any route is added. navController is
        // dereferenced only when a main or tool route composes, so a null controller fails then.
        val activity = activity as MainActivity
        builder.composable("main") { scope, entry -> ScreenContentLambda(0, activity, navController!!).invoke(scope, entry, currentComposer, 0) }
        // The path segment becomes a string argument: ai_translator_chat/x gives targetScreen x.
        builder.composable(
            "ai_translator_chat/{targetScreen}",
            listOf(navArgument("targetScreen") { type = NavType.StringType }),
        ) { scope, entry -> ScreenContentLambda(1, activity, navController!!).invoke(scope, entry, currentComposer, 0) }
        // Settings and the three paywalls use NavRouteLambda kinds 8, 3, 4 and 7, without the nav
        // controller.
        builder.composable("settings") { scope, entry -> NavRouteLambda(activity, 8).invoke(scope, entry, currentComposer, 0) }
        builder.composable("general_paywall") { scope, entry -> NavRouteLambda(activity, 3).invoke(scope, entry, currentComposer, 0) }
        builder.composable("hak_bitti_paywall") { scope, entry -> NavRouteLambda(activity, 4).invoke(scope, entry, currentComposer, 0) }
        builder.composable("onboarding_paywall_offer") { scope, entry -> NavRouteLambda(activity, 7).invoke(scope, entry, currentComposer, 0) }
    }
}
