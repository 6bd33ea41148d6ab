// Obfuscated names in the tree for Jetpack Compose's ui graphics (the stand-in's, see README).
package y0

typealias t_2 = androidx.compose.ui.graphics.Color
typealias X_2 = androidx.compose.ui.graphics.SolidColor
typealias q_2 = androidx.compose.ui.graphics.Canvas
typealias n_2 = androidx.compose.ui.graphics.BlockGraphicsLayerModifier
typealias W_2 = androidx.compose.ui.graphics.SimpleGraphicsLayerModifier
typealias P_2 = androidx.compose.ui.graphics.GraphicsHelpers
