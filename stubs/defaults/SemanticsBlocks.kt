// Made-up name in the tree for Jetpack Compose's selectableGroup semantics block; the stand-in's tree
// keeps no selection groups, so it sets nothing.
package defaults

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsBlocks {
    @JvmField val rowSemantics: SemanticsPropertyReceiver.() -> Unit = {}
}
