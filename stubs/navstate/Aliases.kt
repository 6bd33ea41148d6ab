// Made-up names in the tree for navigation-compose's dialog navigator and its destination (the stand-in's, see README).
package navstate

typealias NavigatorHost = androidx.navigation.compose.DialogNavigator
typealias Destination = androidx.navigation.compose.DialogNavigator.Destination
