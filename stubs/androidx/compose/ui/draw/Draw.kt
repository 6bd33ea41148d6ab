// Stand-in for Jetpack Compose's ui draw modifiers (see README): they are kept as elements and
// draw nothing; alpha 0 hides a node from the stand-in's printed tree.
package androidx.compose.ui.draw

import androidx.compose.ui.HiddenElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedElement
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

fun Modifier.alpha(alpha: Float): Modifier = this then if (alpha == 0f) HiddenElement else NamedElement("alpha", alpha)

fun Modifier.clip(shape: Shape): Modifier = this then NamedElement("clip", shape)

fun Modifier.shadow(elevation: Dp, shape: Shape, clip: Boolean = elevation > Dp(0f)): Modifier =
    this then NamedElement("shadow", elevation, shape, clip)

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = this then NamedElement("drawBehind", onDraw)

fun Modifier.drawWithContent(onDraw: ContentDrawScope.() -> Unit): Modifier = this then NamedElement("drawWithContent", onDraw)

/** shadow with default arguments, as compiled callers call it (obfuscated H4.k_2.D); elevation in dp. */
object ShadowKt {
    @JvmStatic fun D(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(Dp(elevation), shape)
    @JvmStatic fun D(modifier: Modifier, elevation: Int, shape: Shape): Modifier = modifier.shadow(Dp(elevation.toFloat()), shape)
}

/** clip as compiled callers call it (obfuscated H4.d_2.m). */
object ClipKt {
    @JvmStatic fun m(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
