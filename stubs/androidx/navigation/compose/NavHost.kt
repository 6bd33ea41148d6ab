// Stand-in for Jetpack Navigation's Compose part (navigation-compose is a Compose library, see
// README): composable destinations on the real NavController, and a host that shows the current
// back stack entry's content.
package androidx.navigation.compose

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentScopeInstance
import androidx.compose.runtime.callSite
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberKeyed
import androidx.compose.runtime.saveable.entrySavedValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.get

@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeNavigator.Destination>() {
    override fun createDestination() = Destination(this) { _, _ -> }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    @NavDestination.ClassType(Any::class)
    class Destination(navigator: ComposeNavigator, val content: (AnimatedContentScope, NavBackStackEntry) -> Unit) :
        NavDestination(navigator)
}

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<Any> = emptyList(),
    content: (AnimatedContentScope, NavBackStackEntry) -> Unit,
) {
    (this as? PendingStartGraphBuilder)?.noteRoute(route)
    // deepLinks is ignored here, while the library adds each deep link to the destination.
    addDestination(ComposeNavigator.Destination(provider[ComposeNavigator::class], content).apply {
        this.route = route
        arguments.forEach { addArgument(it.name, it.argument) }
    })
}

/** A NavHostController with the navigators a Compose host needs. */
fun createNavController(context: Context): NavHostController = NavHostController(context).apply {
    // Only the composable navigator is added, where the library's controller also gets a
    // DialogNavigator.
    navigatorProvider.addNavigator(ComposeNavigator())
}

/**
 * Shows the current back stack entry of navController. The graph comes from builder; with no
 * startDestination, the first destination the builder adds is the start.
 */
fun NavHost(navController: NavHostController, startDestination: String?, modifier: Modifier = Modifier, route: String? = null,
            builder: NavGraphBuilder.() -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val changes = rememberKeyed(callSite(), null) {
        val counter = mutableIntStateOf(0)
        (context as? ComponentActivity)?.let {
            // These three are set only when the context is a ComponentActivity, while the
            // library's host takes them from composition locals.
            navController.setLifecycleOwner(lifecycleOwner ?: it)
            navController.setViewModelStore(it.viewModelStore)
            navController.setOnBackPressedDispatcher(it.onBackPressedDispatcher)
        }
        val graphBuilder = PendingStartGraphBuilder(navController, startDestination, route)
        graphBuilder.builder()
        navController.graph = graphBuilder.build()
        navController.addOnDestinationChangedListener { _, _, _ -> counter.intValue++ }
        counter
    }
    changes.intValue
    // Each entry's saveable values, dropped when it leaves the back stack.
    val saved = rememberKeyed(callSite(), null) { HashMap<String, MutableMap<Any, Any?>>() }
    saved.keys.retainAll(navController.currentBackStack.value.map { it.id }.toSet())
    val entry = navController.currentBackStackEntry ?: return
    val destination = entry.destination as? ComposeNavigator.Destination ?: return
    Slots.node("screen", modifier) {
        Slots.composer.startGroup(entry.id.hashCode())
        val outer = entrySavedValues
        entrySavedValues = saved.getOrPut(entry.id) { HashMap() }
        // One shared scope is passed here, in place of the AnimatedContent scope the library's
        // host gives each entry.
        destination.content(AnimatedContentScopeInstance, entry)
        entrySavedValues = outer
        Slots.composer.endGroup()
    }
}

private class PendingStartGraphBuilder(controller: NavHostController, private val start: String?, route: String?) :
    NavGraphBuilder(controller.navigatorProvider, start ?: "start", route) {
    private var first: String? = null

    fun noteRoute(route: String) {
        if (first == null) first = route
    }

    override fun build() = super.build().apply { if (start == null) setStartDestination(first!!) }
}
