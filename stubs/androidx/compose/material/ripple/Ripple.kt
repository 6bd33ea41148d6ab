// Stand-in for Jetpack Compose's material ripple (see README): the indication is kept, not drawn.
package androidx.compose.material.ripple

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class RippleIndication(val bounded: Boolean, val radius: Dp, val color: Color)

/**
 * New each call; Compose remembers one.
 */
fun rememberRipple(bounded: Boolean = true, radius: Dp = Dp.Unspecified, color: Color = Color.Unspecified): RippleIndication =
    RippleIndication(bounded, radius, color)
