// Stand-in for Jetpack Compose's ui vector images (see README): a vector keeps its name, size and
// path nodes; nothing is drawn.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush

sealed class PathNode {
    object Close : PathNode() {
        /** The Close instance under its compiled name (obfuscated E0.k_2.c). */
        @JvmField val c: Close = this
    }
    data class MoveTo(val x: Float, val y: Float) : PathNode()
    data class LineTo(val x: Float, val y: Float) : PathNode()
    data class HorizontalTo(val x: Float) : PathNode()
    data class RelativeLineTo(val dx: Float, val dy: Float) : PathNode()
    data class RelativeVerticalTo(val dy: Float) : PathNode()
}

/** The path fill types (compiled a: NonZero). */
object PathFillType {
    const val NonZero = 0
    const val EvenOdd = 1
    @JvmField val a: Int = NonZero
}

class VectorPath(val nodes: List<PathNode>, val fill: Brush?)

class ImageVector(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val paths: List<VectorPath>,
) {
    override fun toString() = name

    class Builder(
        val name: String = "",
        val defaultWidth: Float,
        val defaultHeight: Float,
        val viewportWidth: Float,
        val viewportHeight: Float,
        val tintColor: Long = 0x10L,
        val tintBlendMode: Int = 5,
        val autoMirror: Boolean = false,
        mask: Int = 0,
    ) {
        private val paths = ArrayList<VectorPath>()

        fun addPath(pathData: List<PathNode>, fill: Brush? = null): Builder {
            paths.add(VectorPath(pathData, fill))
            return this
        }

        /**
         * tintColor, tintBlendMode and autoMirror are dropped here, though Compose's ImageVector
         * keeps them.
         */
        fun build(): ImageVector = ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths.toList())

        /** build (compiled b). */
        fun b(): ImageVector = build()

        companion object {
            /** addPath with default arguments, as compiled callers call it (compiled a). */
            @JvmStatic fun a(builder: Builder, pathData: List<*>, fill: Brush?): Builder =
                builder.addPath(pathData.filterIsInstance<PathNode>(), fill)
        }
    }
}
