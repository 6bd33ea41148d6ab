// Made-up name in the tree for the Offset converter and threshold of a Jetpack Compose animated
// position (the stand-in's, see README).
package app.ui.follow

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.geometry.Offset

object OffsetAnimationDefaults {
    /** Offset to and from a 2D vector (an offset given as anything else counts as zero). */
    @JvmField val converter: TwoWayConverter<Any?, AnimationVector2D> =
        TwoWayConverter({ (it as? Offset)?.let { o -> AnimationVector2D(o.x, o.y) } ?: AnimationVector2D(0f, 0f) }, { Offset(it.v1, it.v2) })

    /** The displacement below which an offset animation counts as settled: 0.01 on each axis, packed. */
    @JvmField val threshold: Long = (0.01f.toRawBits().toLong() shl 32) or (0.01f.toRawBits().toLong() and 0xffffffffL)
}
