// Stands for Jetpack Compose foundation's measured lazy list item (Compose is a stand-in here): what its placement reads.
package app.tasks

class ItemState(
    val placeables: List<androidx.compose.ui.layout.Placeable>,
    val placeableOffsets: IntArray,
    val reverseLayout: Boolean,
    val isVertical: Boolean,
    val visualOffset: Long,
) {
    var mainAxisLayoutSize = Int.MIN_VALUE
}
