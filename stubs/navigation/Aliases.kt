// Made-up names in the tree for Jetpack Navigation types (real navigation-runtime, and the
// navigation-compose stand-in's).
package navigation

import android.content.Context

typealias ScreenNavigator = androidx.navigation.NavController
typealias BackStackEntry = androidx.navigation.NavBackStackEntry

/** What the host hands the app's navigation content: the context it runs in. */
class NavigationParams(val context: Context)
