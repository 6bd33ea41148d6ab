// Obfuscated name in the tree for Jetpack Compose's graphics layer (the stand-in's, see README).
package B0

typealias c_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
