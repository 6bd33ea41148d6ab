// Stands for a Jetpack Compose child the tree's merged lambda places (not identified).
package placement

fun interface PlacedChild {
    fun place(scope: androidx.compose.ui.layout.Placeable.PlacementScope)
}
