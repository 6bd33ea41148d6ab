// Obfuscated name in the tree for a merged lambda of Jetpack Compose's animation layout (the
// stand-in's, see README): kind 2 places the measured content at the origin.
package B9

import androidx.compose.ui.layout.Placeable

class g_2(private val kind: Int, private val placeable: Any?, private val transform: Any?) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        Placeable.PlacementScope.place(scope as Placeable.PlacementScope, placeable as Placeable, 0, 0)
    }
}
