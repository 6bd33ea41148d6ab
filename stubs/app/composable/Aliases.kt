// Made-up name in the tree for Jetpack Compose's composable lambda (the stand-in's, see README).
package app.composable

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaImpl
