// Made-up name in the tree for Jetpack Navigation's NavController (real, served).
package app.navigation

typealias ScreenNavigator = androidx.navigation.NavController
