// Made-up name in the tree for Compose ui's requireLayoutNode, read for a pointer input scope's view configuration
// (the stand-in's, see README): the stand-in's scopes sit on no layout node and it has no view configuration.
package layout

import androidx.compose.ui.input.pointer.PointerInputScope

object LayoutOps {
    @JvmStatic fun lookup(scope: PointerInputScope): LayoutOps = this
    val viewSettings: Any? get() = null
}
