// Stand-in for Jetpack Compose's ui (made-up name in the tree): Modifier.then's default join.
package core

import androidx.compose.ui.Modifier
import app.ui.modifier.CombinedModifier

object ModifierUtils {
    @JvmStatic
    fun combine(outer: Modifier, inner: Modifier): Modifier = if (inner === Modifier) outer else CombinedModifier(outer, inner)
}
