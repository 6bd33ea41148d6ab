// Made-up name in the tree for Jetpack Navigation's NavController (real, served).
package nav

typealias ScreenNavigator = androidx.navigation.NavController
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
