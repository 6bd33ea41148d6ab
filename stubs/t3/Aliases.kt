// Obfuscated names in the tree for navigation-compose's navigator and destination builder (the
// stand-in's, see README).
package t3

typealias i_2 = androidx.navigation.compose.ComposeNavigator
typealias j = androidx.navigation.compose.ComposeNavigatorDestinationBuilder
