// Stands for a compiled Compose singleton lambda: a button's label (not in the tree; no job reaches that button).
package content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ButtonContent {
    @JvmField val label = composableLambdaInstance(-1, false, { _: Any?, _: Composer, _: Int -> })
}
