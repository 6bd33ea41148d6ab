// Stand-in for Jetpack Compose foundation's bring-into-view responder node (see README): nothing is laid out, so a child's bounds are its own.
package androidx.compose.foundation.relocation

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator

class BringIntoViewResponderNode(val responder: ContentInViewNode) {
    /** The responder under the tree's made-up name. */
    val viewportNode: ContentInViewNode get() = responder

    companion object {
        /** The child's bounds in this node (localRectOf; every node sits at the origin here). */
        @JvmStatic fun boundsInViewport(node: BringIntoViewResponderNode, childCoordinates: NodeCoordinator, boundsProvider: () -> Rect?): Rect? =
            boundsProvider()
    }
}
