// Stands for DivKit's child-item builders (DivKit is not served): a block's children, each with its resolver.
package items

import app.expressions.PaddingValues
import nodes.GroupNode
import nodes.ListNode
import nodes.MediaNode
import nodes.SelectorNode
import nodes.StateNode

object ChildItems {
    class Item(val node: MediaNode, val values: PaddingValues?)

    /**
     * These give empty lists, where DivKit returns the block's children.
     */
    fun ofGroup(node: GroupNode, values: PaddingValues?): List<Item> = emptyList()
    fun ofSelector(node: SelectorNode, values: PaddingValues?): List<Item> = emptyList()
    fun ofState(node: StateNode, values: PaddingValues?): List<Item> = emptyList()
    fun ofList(node: ListNode): List<MediaNode> = emptyList()
}
