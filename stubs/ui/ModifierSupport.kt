// Made-up names in the tree for Jetpack Compose's ui modifiers and alignments (the stand-in's, see README).
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier

object ModifierSupport {
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): Modifier = ComposedModifierKt.materialize(composer, modifier)
    @JvmStatic fun composed(modifier: Modifier, inspectorInfo: Any?, factory: Any): Modifier = ComposedModifierKt.composed(modifier, inspectorInfo, factory)
}

/**
 * Alignments a merged class reads: the box default (TopStart), a row's vertical alignment
 * (CenterVertically), and a content alignment with and without an action (guessed: CenterStart and Center).
 */
object Alignments {
    @JvmField val boxDefault: Alignment = Alignment.TopStart
    @JvmField val rowVertical: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val withAction: Alignment = Alignment.CenterStart
    @JvmField val withoutAction: Alignment = Alignment.Center
}
