// Obfuscated names in the tree for Jetpack Compose's ui graphics (the stand-in's, see README).
package y0

/** Color's constants as compiled callers read them: packed Longs (e is White; the others are Color's). */
object t_2 {
    @JvmField val b = androidx.compose.ui.graphics.Color.b
    @JvmField val c = androidx.compose.ui.graphics.Color.c
    @JvmField val e = androidx.compose.ui.graphics.Color.White.packed
    @JvmField val f = androidx.compose.ui.graphics.Color.f
    @JvmField val h = androidx.compose.ui.graphics.Color.h
    @JvmField val i = androidx.compose.ui.graphics.Color.i
}
typealias X_2 = androidx.compose.ui.graphics.SolidColor
typealias q_2 = androidx.compose.ui.graphics.Canvas
typealias n_2 = androidx.compose.ui.graphics.BlockGraphicsLayerModifier
typealias W_2 = androidx.compose.ui.graphics.SimpleGraphicsLayerModifier
typealias P_2 = androidx.compose.ui.graphics.GraphicsHelpers
