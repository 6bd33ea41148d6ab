// Made-up names in the tree for navigation-compose's destinations (the stand-in's, see README).
package navhost

typealias ComposableDestination = androidx.navigation.compose.ComposeNavigator.Destination
typealias DialogDestination = androidx.navigation.compose.DialogNavigator.Destination
