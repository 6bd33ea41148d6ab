// Stands for Jetpack Compose pieces the tree's merged lambdas read (Compose is a stand-in here): a z-index state.
package app.ui

class ZIndexHolder(val zIndex: androidx.compose.runtime.MutableFloatState)
