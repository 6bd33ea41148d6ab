// Stand-in for Jetpack Navigation's Compose part (see README): builds a composable destination from
// its route, deep links and content (the stand-in host runs no transitions).
package androidx.navigation.compose

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavDeepLink

class ComposeNavigatorDestinationBuilder(private val navigator: ComposeNavigator, private val route: String, private val content: ComposableLambda) {
    val deepLinks = ArrayList<NavDeepLink>()
    var enterTransition: Any? = null
    var exitTransition: Any? = null
    var popEnterTransition: Any? = null
    var popExitTransition: Any? = null
    var sizeTransform: Any? = null

    /**
     * The transitions above never reach the destination in this stub, unlike navigation-compose's
     * builder.
     */
    fun build(): ComposeNavigator.Destination =
        ComposeNavigator.Destination(navigator) { scope, entry -> content.invoke(scope, entry, ComposerImpl.requireCurrent(), 0) }.apply {
            route = this@ComposeNavigatorDestinationBuilder.route
            deepLinks.forEach { addDeepLink(it) }
        }

    // The tree's obfuscated names of the members above.
    val d: MutableList<NavDeepLink> get() = deepLinks
    var h by ::enterTransition
    var i by ::exitTransition
    var j by ::popEnterTransition
    var k by ::popExitTransition
    var l by ::sizeTransform
    fun a() = build()
}
