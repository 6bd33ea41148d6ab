// Obfuscated names in the tree for Jetpack Navigation's NavController, destination and graph types (real, served).
package s3

typealias k_2 = androidx.navigation.NavController
typealias y_2 = androidx.navigation.NavHostController
typealias h_2 = androidx.navigation.NavBackStackEntry
typealias C_2 = androidx.navigation.NavOptionsBuilder
typealias w_2 = androidx.navigation.NavGraphBuilder
typealias p_2 = androidx.navigation.NavDeepLink
typealias s_2 = androidx.navigation.NavDestination
typealias v = androidx.navigation.NavGraph
