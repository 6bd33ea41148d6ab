// Made-up names in the tree for Jetpack Compose foundation layout (the stand-in's, see README).
package app.ui.arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Arrangements {
    /** The column's arrangement, passed as its default (Top). */
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    /** The row's arrangement, passed as a chosen value (guessed Center). */
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Center
}

object RowPolicies {
    @JvmStatic fun create(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer?,
                          changed: Int): RowMeasurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment)
}

object ColumnPolicies {
    @JvmStatic fun create(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer?,
                          changed: Int): ColumnMeasurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment)
}

object Spacers {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer?) = Spacer(modifier)
}
