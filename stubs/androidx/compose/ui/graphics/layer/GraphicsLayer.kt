// Stand-in for Jetpack Compose's ui graphics layers (see README): a layer records nothing.
package androidx.compose.ui.graphics.layer

class GraphicsLayer {
    var isReleased = false
}
