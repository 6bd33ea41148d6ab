// Obfuscated names in the tree for Jetpack Compose foundation layout (the stand-in's, see README).
// Compiled callers pass Dp as Float (sometimes as an Int literal) and a default mask where the
// real function has defaults: a set bit means "use the default" for that parameter.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private fun dp(mask: Int, bit: Int, value: Float, default: Dp = Dp(0f)): Dp = if (mask and (1 shl bit) != 0) default else Dp(value)

/** Padding. */
object a_2 {
    @JvmStatic fun g(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
    @JvmStatic fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun h(modifier: Modifier, all: Int): Modifier = h(modifier, all.toFloat())
    @JvmStatic fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(dp(mask, 0, horizontal), dp(mask, 1, vertical))
    @JvmStatic fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(mask, 0, start), dp(mask, 1, top), dp(mask, 2, end), dp(mask, 3, bottom))
}

/** BoxScopeInstance (`b_2.a`). */
typealias b_2 = BoxScopeInstance

/** Sizes. */
object c_2 {
    /** Modifier.fillMaxWidth() as a value. */
    @JvmField val c: Modifier = Modifier.fillMaxWidth()

    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))
    @JvmStatic fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(dp(mask, 0, minWidth, Dp.Unspecified), dp(mask, 1, minHeight, Dp.Unspecified))
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun d(modifier: Modifier, height: Int): Modifier = d(modifier, height.toFloat())
    @JvmStatic fun f(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(dp(mask, 0, min, Dp.Unspecified), dp(mask, 1, max, Dp.Unspecified))
    @JvmStatic fun i(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun i(modifier: Modifier, size: Int): Modifier = i(modifier, size.toFloat())
    @JvmStatic fun l(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier =
        modifier.sizeIn(dp(mask, 0, minWidth, Dp.Unspecified), dp(mask, 1, minHeight, Dp.Unspecified), dp(mask, 2, maxWidth, Dp.Unspecified))
    @JvmStatic fun m(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    /**
     * Takes no alignment argument, so the result always uses CenterVertically, which is the real
     * default; a set mask bit 1 gives unbounded false, also the real default.
     */
    @JvmStatic fun o(modifier: Modifier, unbounded: Boolean, mask: Int): Modifier =
        modifier.wrapContentHeight(Alignment.CenterVertically, mask and 2 == 0 && unbounded)
}
