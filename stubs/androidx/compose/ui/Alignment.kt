// Stand-in for Jetpack Compose's ui alignment (see README): alignments are kept, not applied.
package androidx.compose.ui

interface Alignment {
    interface Horizontal
    interface Vertical

    private class Value(val name: String) : Alignment, Horizontal, Vertical {
        override fun toString() = name
    }

    companion object {
        val TopStart: Alignment = Value("TopStart")
        val TopCenter: Alignment = Value("TopCenter")
        val TopEnd: Alignment = Value("TopEnd")
        val CenterStart: Alignment = Value("CenterStart")
        val Center: Alignment = Value("Center")
        val CenterEnd: Alignment = Value("CenterEnd")
        val BottomStart: Alignment = Value("BottomStart")
        val BottomCenter: Alignment = Value("BottomCenter")
        val BottomEnd: Alignment = Value("BottomEnd")
        val Top: Vertical = Value("Top")
        val CenterVertically: Vertical = Value("CenterVertically")
        val Bottom: Vertical = Value("Bottom")
        val Start: Horizontal = Value("Start")
        val CenterHorizontally: Horizontal = Value("CenterHorizontally")
        val End: Horizontal = Value("End")
    }
}
