/*
 * Searches a media node tree depth-first for a VideoNode whose id equals the given name, and
 * returns the first match in child order, or null if none matches. The class only stores host; the
 * search is a static companion function and needs no instance. Group, selector and state children
 * come from ChildItems with their own values, which replace the incoming values for that branch.
 */
package video

import items.ChildItems
import nodes.ContainerNode
import nodes.DivTabsData
import nodes.GroupNode
import nodes.ListNode
import nodes.MediaNode
import nodes.PagerNode
import nodes.SelectorNode
import nodes.StateNode
import nodes.VideoNode
import values.PaddingValues

/**
 * Finder of a video source by name on a [MediaNode].
 */
class SourceFinder(
  val host: SourceHost
) {

  /**
   * List, container, DivTabsData and pager children receive the caller's values unchanged. A
   * container with null items, pager states without a node, and null or unknown nodes all yield
   * null.
   */
  companion object {
    /**
     * Recursively finds a video by name.
     */
    @JvmStatic
    fun findByName(node: MediaNode?, name: String?, values: PaddingValues?): VideoNode? = when (node) {
      is VideoNode -> if (node.id == name) node else null
      is GroupNode -> ChildItems.ofGroup(node, values)
        .firstNotNullOfOrNull { item ->
          this.findByName(item.node.value(), name, item.values)
        }
      is SelectorNode -> ChildItems.ofSelector(node, values)
        .firstNotNullOfOrNull { item ->
          this.findByName(item.node.value(), name, item.values)
        }
      is ListNode -> ChildItems.ofList(node)
        .firstNotNullOfOrNull { this.findByName(it.value(), name, values) }
      is StateNode -> ChildItems.ofState(node, values)
        .firstNotNullOfOrNull { item ->
          this.findByName(item.node.value(), name, item.values)
        }
      is DivTabsData -> node.items
        .firstNotNullOfOrNull { this.findByName(it.node.value(), name, values) }
      is ContainerNode -> node.items
        ?.firstNotNullOfOrNull { this.findByName(it.value(), name, values) }
      is PagerNode -> node.states
        .firstNotNullOfOrNull { state ->
          state.node?.value()?.let { div ->
            this.findByName(div, name, values)
          }
        }
      else -> null
    }
  }
}
