// Stand-in for Jetpack Compose's foundation shapes (see README).
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Any size passed here is kept as a Dp of the same number, whereas Compose takes a percent as a
 * share of the shape's size.
 */
open class RoundedCornerShape(val size: Dp = Dp(0f)) : Shape

fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(Dp(percent.toFloat()))

/**
 * Only topStart is kept, whereas Compose rounds each corner by its own size.
 */
fun RoundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): RoundedCornerShape = RoundedCornerShape(topStart)

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
