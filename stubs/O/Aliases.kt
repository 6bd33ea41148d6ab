// Obfuscated names in the tree for Jetpack Compose foundation layout (the stand-in's, see README), and a function of one value (x_2).
package O

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

typealias S_2 = androidx.compose.foundation.layout.PaddingValues
typealias d_2 = Arrangement.Horizontal
typealias Z = RowMeasurePolicy
typealias y_2 = ColumnMeasurePolicy
typealias a0_2 = androidx.compose.foundation.layout.RowScopeInstance
typealias z_2 = androidx.compose.foundation.layout.ColumnScopeInstance
typealias f0_2 = androidx.compose.foundation.layout.WindowInsets
typealias H_2 = androidx.compose.foundation.layout.InsetsPaddingModifier
typealias A_2 = androidx.compose.foundation.layout.ConsumedInsetsModifier

/** Arrangement: a Start, b End, c Top, g SpaceBetween, g(space) spacedBy. */
object l_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

/** rowMeasurePolicy. */
object X_2 {
    /**
     * The composer and changed arguments are ignored here, so every call builds a new policy,
     * unlike Compose, whose rowMeasurePolicy remembers it in the composition.
     */
    @JvmStatic fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer?, changed: Int): Z =
        rowMeasurePolicy(horizontalArrangement, verticalAlignment)
}

/** columnMeasurePolicy. */
object w_2 {
    /**
     * Here too composer and changed go unused and nothing is remembered, unlike Compose's
     * columnMeasurePolicy.
     */
    @JvmStatic fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer?, changed: Int): y_2 =
        columnMeasurePolicy(verticalArrangement, horizontalAlignment)
}

/** Box(modifier) and Box's measure policy. */
object p_2 {
    @JvmStatic fun a(modifier: Modifier, composer: Composer?, changed: Int) = Box(modifier)
    @JvmStatic fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Spacer. */
object e_2 {
    @JvmStatic fun b(modifier: Modifier, composer: Composer?) = Spacer(modifier)
}
typealias x_2 = (Any?) -> Any?
