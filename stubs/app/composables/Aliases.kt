// Made-up name in the tree for Jetpack Compose's composable lambda factory (the stand-in's, see README).
package app.composables

typealias ComposableLambdas = lambdas.ComposableLambdas
