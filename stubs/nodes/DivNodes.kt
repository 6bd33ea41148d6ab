// Stands for DivKit's blocks (DivKit is not served): those its video finder walks, and the video scale.
package nodes

enum class VideoScale { FILL, NO_SCALE, FIT }

open class MediaNode {
    fun value(): MediaNode = this
}

class VideoNode(val id: String?) : MediaNode()
class GroupNode : MediaNode()
class SelectorNode : MediaNode()
class ListNode : MediaNode()
class StateNode : MediaNode()
class ContainerNode(val items: List<MediaNode>?) : MediaNode()

class DivTabsData(val items: List<Item>) : MediaNode() {
    class Item(val node: MediaNode)
}

class PagerNode(val states: List<State>) : MediaNode() {
    class State(val node: MediaNode?)
}
