// Obfuscated name in the tree for Jetpack Compose foundation's weight modifiers (the stand-in's, see README).
package N4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object d_2 {
    @JvmStatic fun F(scope: ColumnScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
    @JvmStatic fun G(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}
