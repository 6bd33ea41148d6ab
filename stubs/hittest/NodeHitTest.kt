// Made-up name in the tree for Jetpack Compose's drag-and-drop hit test (the stand-in's, see README).
package hittest

object NodeHitTest {
    /** Whether a node's bounds hold a position (a packed Offset); the stand-in's nodes have no bounds. */
    @JvmStatic fun contains(node: Any, position: Long): Boolean = false
}
