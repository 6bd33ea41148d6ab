package ui

import android.util.Log
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The activity's start effect: logs each destination the navigation controller reaches. */
class NavigationEffect(private val navController: NavHostController, completion: Continuation<Any?>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect does not return while the flow is active, so this logs each back stack change
        // until the effect's scope is cancelled.
        navController.currentBackStackEntryFlow.collect { Log.d("MainActivityTAG", "destination: ${it.destination.route}") }
    }
}
