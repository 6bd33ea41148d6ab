// Made-up name in the tree for Jetpack Compose functions the activity calls: isSystemInDarkTheme and
// navigation-compose's NavHost (the stand-in's, see README).
package screens

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object ScreenFunctions {
    @JvmStatic
    fun isDarkTheme(composer: Composer): Boolean = isSystemInDarkTheme()

    /**
     * Alignment, transitions and sizeTransform are dropped, so NavHost's defaults apply.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun navigationHost(
        navController: NavHostController, startDestination: String?, modifier: Modifier?, contentAlignment: Any?,
        enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?, sizeTransform: Any?,
        builder: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = NavHost(navController, startDestination, modifier ?: Modifier, null, builder as NavGraphBuilder.() -> Unit)
}
