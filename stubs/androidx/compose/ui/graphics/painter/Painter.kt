// Stand-in for Jetpack Compose's ui painters (see README): a painter only names what it shows.
package androidx.compose.ui.graphics.painter

abstract class Painter {
    /** What the stand-in prints for an icon or image without a description. */
    abstract val name: String
}

class ResourcePainter(val id: Int, override val name: String) : Painter()
