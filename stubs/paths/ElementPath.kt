// Stands for DivKit's path of an element in a card (DivKit is not served): its segments joined by '/'.
package paths

class ElementPath(val segments: List<String>) {
    override fun toString() = segments.joinToString("/")
}
