// Stand-in for Jetpack Compose foundation's overscroll (see README): nothing is drawn, so an
// overscroll effect adds nothing to the modifier chain.
package androidx.compose.foundation

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

interface OverscrollEffect {
    val effectModifier: Modifier

    /** Made-up name in the tree for effectModifier. */
    fun effectModifier(): Modifier = effectModifier
}

/** How overscroll looks on Android (the glow colour). */
class OverscrollConfiguration(val glowColor: Color = Color(0xff666666L))

val LocalOverscrollConfiguration: ProvidableCompositionLocal<OverscrollConfiguration?> = compositionLocalOf { OverscrollConfiguration() }

/** The platform's stretch or glow overscroll. */
class AndroidEdgeEffectOverscrollEffect(val context: Context, val overscrollConfig: OverscrollConfiguration) : OverscrollEffect {
    /**
     * Plain Modifier here; Compose's effect draws the stretch or glow.
     */
    override val effectModifier: Modifier get() = Modifier
}

object NoOpOverscrollEffect : OverscrollEffect {
    override val effectModifier: Modifier get() = Modifier
}

/** The clip a scrollable puts along its axis (so overscroll does not draw past it). */
object ScrollableClip {
    @JvmField val vertical: Modifier = Modifier
    @JvmField val horizontal: Modifier = Modifier
}
