// Stand-in for Jetpack Compose's modifier locals (see README): a local is a key with a default;
// the manager keeps the nodes whose readers must be told of a change.
package androidx.compose.ui.modifier

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.NodeVector

class ModifierLocal<T>(val defaultFactory: () -> T)

class ModifierLocalManager {
    var invalidateScheduled = false
    val layoutNodes = NodeVector<Any?>()
    val layoutNodeKeys = NodeVector<Any?>()
    val modifierNodes = NodeVector<Any?>()
    val modifierNodeKeys = NodeVector<Any?>()

    companion object {
        /** Collects the nodes below node that read key into set (the stand-in's nodes read none). */
        @JvmStatic fun invalidateConsumers(node: DelegatableNode, key: ModifierLocal<*>, set: MutableSet<Any?>) {}
    }
}
