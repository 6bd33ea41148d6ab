// Made-up names in the tree for Jetpack Compose's ui modifiers and alignments (the stand-in's, see README).
package app.ui.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val instance: Modifier = Modifier
}

object ModifierFactory {
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): Modifier = ComposedModifierKt.materialize(composer, modifier)
}

object AlignmentValues {
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
