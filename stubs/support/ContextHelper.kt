// Made-up name in the tree for what the host hands the app's navigation content (see navigation.NavigationParams).
package support

typealias ContextHelper = navigation.NavigationParams
