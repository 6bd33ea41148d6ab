// Made-up names in the tree for Jetpack Compose foundation layout (the stand-in's, see README).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

typealias Padding = androidx.compose.foundation.layout.PaddingValues
typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
typealias Insets = WindowInsets
typealias ConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl

object BoxScopeObject {
    @JvmField val instance: BoxScopeInstance = BoxScopeInstance
}

object InsetsLocals {
    @JvmField val consumedInsets: WindowInsets = ModifierLocalConsumedWindowInsets
}

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

object RowPolicies {
    /**
     * Composer and changed are ignored here, whereas Compose's rowMeasurePolicy remembers its
     * policy through the composer.
     */
    @JvmStatic fun rowPolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer?,
                             changed: Int): RowMeasurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment)
}

object BoxLayout {
    /**
     * Composer and changed are ignored here, whereas Compose's compiled Box composes through the
     * composer it receives.
     */
    @JvmStatic fun box(modifier: Modifier, composer: Composer?, changed: Int) = Box(modifier)
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
