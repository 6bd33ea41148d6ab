// Made-up names in the tree for Jetpack Compose's composable lambdas (the stand-in's, see README).
package composable

typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambdaImpl
typealias ComposableBlocks = lambdas.ComposableLambdas
