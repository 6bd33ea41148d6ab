// Made-up name in the tree for Jetpack Compose's graphics layer (the stand-in's, see README).
package layer

typealias DrawLayer = androidx.compose.ui.graphics.layer.GraphicsLayer
